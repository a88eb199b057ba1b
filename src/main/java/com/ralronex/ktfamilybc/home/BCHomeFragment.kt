/*
 * Hosts the home screen. It inflates the binding, pushes the scroll content and the empty layout
 * down by a header height based on screen width, wires the click listeners, and observes the view
 * model's homeData and pageState through HomeUpdateHandler. Home data reloads on each resume while
 * the fragment is visible and each time it is unhidden. When the view is created, a dialog asks
 * the user to enable notifications if they are off and a stored flag allows it. The lifecycle
 * callbacks also forward events to FragmentTrackHelper.
 */
package com.ralronex.ktfamilybc.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.commonlib.view.EmptyLayout
import com.weldemex.kuozhi.cuour.module.signIn.ui.SwitchingCallbackAdapter
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.provider.KTMainProvider
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.common.utils.applyStatusBarInset
import com.ralronex.ktfamilybc.api.HomeData
import com.ralronex.ktfamilybc.api.HomeTest
import com.ralronex.ktfamilybc.api.TodayLive
import com.ralronex.ktfamilybc.databinding.FbcFragmentBcHomeBinding
import com.ralronex.ktfamilybc.home.layout.MainHomeTestModuleLayout
import com.ralronex.ktfamilybc.home.layout.MainHomeTodayLiveModuleLayout
import com.ralronex.ktfamilybc.home.viewmodel.MainHomeViewModel
import com.ralronex.ktfamilybc.learn.viewmodel.PageState
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BCHomeFragment : Fragment() {

    /**
     * Assigned in onCreateView before any listener or observer is attached. BCHomeClickListener
     * reads emptyLayout through this field.
     */
    lateinit var binding: FbcFragmentBcHomeBinding

    /**
     * Shared with BCHomeClickListener, which sets pageState and calls loadHomeData on a retry.
     */
    val viewModel: MainHomeViewModel by viewModels()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide and show transactions do not call onResume, so this reload covers the fragment
        // becoming visible again.
        if (!hidden) {
            viewModel.loadHomeData()
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        // The isHidden check stops a load while the fragment is resumed but hidden.
        if (!isHidden) {
            viewModel.loadHomeData()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The local binding shadows the field. It is stored in the field so that listeners and
        // observers created later can reach it.
        val binding = FbcFragmentBcHomeBinding.inflate(inflater, container, false)
        this.binding = binding

        // An empty listener still makes the view clickable, so taps on it are consumed rather than
        // passed to views behind it.
        binding.imageView.setOnClickListener {
        }
        applyStatusBarInset(requireContext(), binding.imageView)

        // Content starts below the header, whose height scales with the screen width
        val digit = resources.displayMetrics.widthPixels * 0.56F
        val bottomPadding = binding.nestedScrollView.paddingBottom
        // Only the top padding changes; left, right and bottom are kept. For example, a width of
        // 1080 px gives 604.8, which is truncated to 604 px.
        binding.nestedScrollView.setPadding(
            binding.nestedScrollView.paddingLeft,
            digit.toInt(),
            binding.nestedScrollView.paddingRight,
            bottomPadding
        )
        // The empty layout gets the same offset as a top margin, but only when its params support
        // margins. Reassigning the params makes the view lay out again.
        val layoutParams = binding.emptyLayout.layoutParams
        if (layoutParams != null) {
            when (layoutParams) {
                is ViewGroup.MarginLayoutParams -> {
                    layoutParams.topMargin = digit.toInt()
                }
            }
            binding.emptyLayout.layoutParams = layoutParams
        }

        binding.smartRefreshLayout.d1 = SwitchingCallbackAdapter(this, 20)
        // Code 0 retries loading from the empty layout, and code 1 opens the family archives page.
        binding.emptyLayout.setOnLayoutClickListener(BCHomeClickListener(this, 0))
        binding.roundTextView.setOnClickListener(BCHomeClickListener(this, 1))
        binding.homeTestModuleLayout.onItemClickListener = (object :
            MainHomeTestModuleLayout.OnItemClickListener {
            override fun onItemClick(
                test: HomeTest
            ) {
                // A positive resultId marks a completed self test. That case uses resultId with
                // state 1 when showReport is 1, otherwise state 2. Otherwise targetId is target_id
                // with state 0. For example, resultId 12 and showReport 0 give id 12 and state 2.
                val selfTest = test.resultId > 0
                val showReportState = if (selfTest) {
                    if (test.showReport == 1) {
                        1
                    } else {
                        2
                    }
                } else {
                    0
                }
                val targetId = if (selfTest) test.resultId else test.target_id
                val psyUrl = AppServerConfig.buildEvaluationUrl(
                    targetId,
                    showReportState,
                    test.classroomId
                )
                ARouter.getInstance().build("/wujia/jswebview")
                    .withBoolean("show_title", false)
                    .withString("url", psyUrl)
                    .navigation(requireContext())

            }
        })
        binding.homeTodayLiveModuleLayout.onItemClickListener = (object :
            MainHomeTodayLiveModuleLayout.OnItemClickListener {
            override fun onItemClick(
                live: TodayLive
            ) {
                if (live != null) {
                    KTMainProvider.openLiveOrPlayback(
                        requireContext(),
                        live.classroomId,
                        live.lessonId,
                    )
                }
            }

            override fun onMoreClick() {
                val context = requireContext()
                // The service is nullable, and when it is null the click does nothing.
                KTMainProvider.service?.startLiveTimetable(context, true, 0L)
            }
        })
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        // Handler code 0 handles data and code 1 handles page state.
        viewModel.homeData.observe(viewLifecycleOwner, HomeUpdateHandler(this, 0))
        viewModel.pageState.observe(viewLifecycleOwner, HomeUpdateHandler(this, 1))
        val notificationOpen = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        // The flag defaults to true, so the check runs until the flag is first written.
        val needCheckNoticeIsOpen = DataStoreUtils.config.getBoolean("sp_need_check_notice_is_open",true)

        // The dialog shows only when notifications are off and the flag is still true. The flag is
        // cleared right after showing, so later view creations skip the dialog while it stays
        // false.
        if (notificationOpen.not()&&needCheckNoticeIsOpen) {
            val dialog = CommonDialogV2(requireContext(), "开启消息推送", "不错过任何上课提醒、系统消息提醒等", "去设置")
            // Code 2 takes the listener's default branch, which opens the notification settings.
            dialog.sureListener = BCHomeClickListener(this, 2)
            dialog.show()
            DataStoreUtils.config.putBoolean("sp_need_check_notice_is_open",false)
        }
        return binding.root
    }
}
