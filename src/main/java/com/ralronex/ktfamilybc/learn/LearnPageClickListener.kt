/*
 * Handles BCLearnFragment clicks, with actionId choosing the action. The actions are: open the
 * learning circle, hide the class picker, close the floating view, open a web page, retry loading
 * classes, or, for any other id, open the class picker. The picker branch gives the mask a kind 1
 * listener, so a tap on the mask hides the panel again. It also wires the list items to
 * ItemAndRefreshListener kind 1. Every branch except 2 ends by reporting the click to
 * CdpAutoTrackHelper.
 */
package com.ralronex.ktfamilybc.learn

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.stat.AnalyticsApi
import com.ralronex.common.user.UserManagerFront
import com.ralronex.common.utils.DisplayUtils
import com.ralronex.ktfamilybc.moments.LearningCircleActivity
import com.ralronex.ktfamilybc.moments.adapter.CircleClassItemAdapter
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.weldemex.commonlib.view.EmptyLayout

class LearnPageClickListener(
    private val fragment: BCLearnFragment,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                fragment.startActivity(Intent(fragment.context, LearningCircleActivity::class.java))
            }
            1 -> {
                fragment.binding.frameLayout3.visibility = View.GONE
            }
            2 -> {
                // pendingRefresh is set before the draggable layout is hidden. The early return
                // skips the auto-track call for this branch.
                fragment.pendingRefresh = true
                fragment.binding.draggableLayout.visibility = View.GONE
                AnalyticsApi.trackEvent("incense_float_close")
                return
            }
            3 -> {
                // A non-blank cached token is used as the URL itself. A null or blank value falls
                // back to the /appH5Class/list page. The cache is cleared straight after, so the
                // next tap gets the fallback unless the token is set again.
                var token = UserManagerFront.cachedToken
                if (token == null) {
                    token = ""
                }
                val url = if (token.isBlank()) {
                    AppServerConfig.buildPsyAppUrl("/appH5Class/list")
                } else {
                    token
                }
                UserManagerFront.cachedToken = null
                val loc = IntArray(2)
                // view must not be null here. The pivot is the view's center on screen: a 100x40
                // view at (20, 300) gives (70, 320), which is passed as anim_pivot_x and
                // anim_pivot_y.
                view!!.getLocationOnScreen(loc)
                val centerX = loc[0].toFloat() + (view.width.toFloat() / 2.0f)
                val centerY = loc[1].toFloat() + (view.height.toFloat() / 2.0f)
                ARouter.getInstance().build("/wujia/jswebview")
                    .withString("url", url)
                    .withBoolean("show_title", false)
                    .withFloat("anim_pivot_x", centerX)
                    .withFloat("anim_pivot_y", centerY)
                    .navigation(fragment.requireContext())
            }
            4 -> {
                val binding = fragment.binding
                val emptyLayout = binding.emptyLayout
                // Retry runs only from error state 1, and the layout switches to loading before
                // loadClasses starts.
                if (emptyLayout.errorState == 1) {
                    emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING)
                    fragment.viewModel.loadClasses()
                }
            }
            else -> {
                // Nothing happens while classes is still null.
                fragment.viewModel.classes?.let {
                    fragment.binding.frameLayout3.visibility = View.VISIBLE
                    val binding = fragment.binding
                    binding.maskView.setOnClickListener(LearnPageClickListener(fragment, 1))
                    // The mask starts fully transparent. The animator then feeds values from 0 to
                    // 1 over 300 ms to LearnFadeUpdateListener.
                    binding.maskView.alpha = 0.0f
                    val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    animator.duration = 300L
                    animator.addUpdateListener(LearnFadeUpdateListener(fragment))
                    animator.start()
                    // With 8 or more classes, the list height is fixed at 362 dp, so the rows
                    // scroll inside it. With fewer, the height is -2, which is WRAP_CONTENT.
                    if (it.size >= 8) {
                        binding.recyclerView.layoutParams.height = DisplayUtils.dpToPx(
                            fragment.requireContext(),
                            362.0f
                        )
                    } else {
                        binding.recyclerView.layoutParams.height = -2
                    }
                    // The adapter receives the selected class's id, or 0 when no class is
                    // selected.
                    val adapter = CircleClassItemAdapter(it, if (fragment.viewModel.selectedClass != null) fragment.viewModel.selectedClass!!.id else 0)
                    binding.recyclerView.setAdapter(adapter)
                    adapter.setOnItemClickListener(ItemAndRefreshListener(fragment, 1))
                }
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(view)
    }
}
