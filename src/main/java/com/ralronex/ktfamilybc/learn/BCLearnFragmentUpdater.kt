/*
 * Applies one kind of update to a BCLearnFragment's views, chosen by the kind fixed at
 * construction. Kind 0 shows the weekly report dialog, and kind 1 switches the page between login
 * placeholders and the class list. Kinds 2 to 5 show a selected class, toast an API error, map a
 * PageState onto the empty layout, or render today's live banner. Any other kind shows or hides
 * the draggable goods entrance. Each call casts its argument to the type its kind expects and
 * touches views, so calls belong on the main thread.
 */
package com.ralronex.ktfamilybc.learn

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.evdedex.edu.component.MultiActionClickListener
import com.bumptech.glide.Glide
import com.ralronex.baselib.R as BaseR
import com.ralronex.common.bean.GoodsEntrance
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.stat.AnalyticsApi
import com.ralronex.common.user.UserManagerFront
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.DisplayUtils
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.BCClass
import com.ralronex.ktfamilybc.api.ClassTodayLive
import com.ralronex.ktfamilybc.learn.viewmodel.PageState
import app.learn.listeners.ViewClickDispatcher
import com.weldemex.commonlib.view.EmptyLayout
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One instance serves one kind; the same kind is used for every invoke call.
 */
class BCLearnFragmentUpdater(val fragment: BCLearnFragment, val kind: Int) :
  Function1<Any?, Unit> {

  /**
   * A value of the wrong type throws ClassCastException; null is accepted only by kind 0, kind 5
   * and the fallback branch, whose casts are nullable.
   */
  override fun invoke(p1: Any?): Unit {
    when (kind) {
        0 -> {
            val reportUrl = p1 as String?
            val context = fragment.context
            // A null or empty URL, a detached fragment or a missing context skips the dialog
            // without any message.
            if (!TextUtils.isEmpty(reportUrl) && !fragment.isDetached && context != null) {
                val view = View.inflate(context, R.layout.fbc_dialog_week_report, null)
                val dialog = Dialog(context, BaseR.style.CommonDialogStyle)
                // Both back and outside taps are disabled, so the dialog closes only through its
                // own views.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.setContentView(view)
                dialog.show()
                val content = view.findViewById<View>(R.id.content)
                // The report URL and the action code 10 go with the dialog to
                // MultiActionClickListener.
                content.setOnClickListener(
                    MultiActionClickListener(
                        dialog,
                        context,
                        10,
                        reportUrl
                    )
                )
                val close = view.findViewById<View>(R.id.close)
                close.setOnClickListener(GuideDialogClickListener(dialog, 1))
            }
            return Unit
        }
        1 -> {
            // Only positive values act; zero or negative values leave every view and the loaded
            // flag untouched.
            if ((p1 as Int) > 0) {
                val loggedIn = UserManagerFront.isLoggedIn()
                fragment.binding.imageView
                    .visibility = if (loggedIn) View.VISIBLE else View.GONE
                val imageView = fragment.binding.imageView
                imageView.setOnClickListener(LearnPageClickListener(fragment, 3))
                // There are three cases: an access token is present, there is no token but the
                // user is logged in, or neither is true.
                if (UserManagerKT.hasAccessToken()) {
                    fragment.binding.frameLayout4.visibility = View.GONE
                    fragment.binding.frameLayout5.visibility = View.GONE
                    if (loggedIn) {
                        val classCount: Int? =
                            fragment.viewModel.classes.size
                        // A count that is not yet loaded counts as zero, so the class list is
                        // loaded.
                        val count = classCount ?: 0
                        // With no classes the class list page is loaded; otherwise the web
                        // fragment is removed.
                        if (count == 0) {
                            fragment.loadClassListPage()
                        } else {
                            fragment.removeWebFragment()
                            if (UserManagerFront.loaded) {
                                // This fires the LearnPageClickListener just attached to
                                // imageView, and only while the loaded flag is set.
                                fragment.binding.imageView.performClick()
                            }
                        }
                    }
                } else if (loggedIn) {
                    fragment.loadClassListPage()
                    fragment.binding.frameLayout4.visibility = View.GONE
                } else {
                    fragment.binding.frameLayout5.visibility = View.GONE
                    // The login placeholder appears only when the fragment is visible; otherwise
                    // its visibility is left as it was.
                    if (fragment.isVisible) {
                        fragment.binding.frameLayout4.visibility = View.VISIBLE
                    }
                }
                // The flag is cleared after each positive update, so a later update repeats the
                // automatic click only if the flag is set again.
                UserManagerFront.loaded = false
            }
            return Unit
        }
        2 -> {
            val bcClass = p1 as BCClass
            fragment.showSelectedClass(bcClass)
            return Unit
        }
        3 -> {
            val exception = p1 as ApiException
            fragment.requireContext()
            ToastUtil.showToast(0, exception.errorMessage)
            return Unit
        }
        4 -> {
            val pageState = p1 as PageState
            // The mapping depends on ordinal, so reordering PageState constants changes which
            // layout is shown; ordinal 1 also clears the class detail.
            when (pageState.ordinal) {
                0 -> {
                    fragment.binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING)
                }

                1 -> {
                    fragment.binding.emptyLayout.setErrorType(EmptyLayout.NODATA)
                    fragment.clearClassDetail()
                }

                2 -> {
                    fragment.binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR)
                }

                3 -> {
                    fragment.binding.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT)
                }
                else -> {
                    // Any ordinal outside 0 to 3 throws here.
                    throw NoWhenBranchMatchedException()
                }
            }
            return Unit
        }
        5 -> {
            val todayLive = p1 as ClassTodayLive?
            with(fragment.binding.todayLiveLayout) {
                val liveToday = this@with
                val binding = liveToday.binding
                // A null live entry hides the banner and drops its click listener.
                if (todayLive == null) {
                    liveToday.setOnClickListener(null)
                    liveToday.visibility = View.GONE
                } else {
                    liveToday.visibility = View.VISIBLE
                    if (todayLive.isLive == 1) {
                        binding.liveState.text = "正在直播..."
                        var drawable: Drawable? =
                            liveToday.context.getDrawable(R.mipmap.fbc_class_today_living)
                        drawable = if (drawable != null) {
                            // setCompoundDrawables draws using the drawable's bounds, so bounds
                            // are set to its intrinsic minimum size first.
                            drawable.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )
                            drawable
                        } else {
                            null
                        }
                        binding.liveState.setCompoundDrawables(drawable, null, null, null)
                    } else {
                        val simpleDateFormat =
                            SimpleDateFormat("直播时间 HH:mm", Locale.getDefault())
                        // startTime is in seconds and becomes milliseconds, so 3600 is formatted
                        // as 3,600,000 ms in the default time zone.
                        val format = simpleDateFormat.format(todayLive.startTime * 1000L)
                        binding.liveState.text = format
                        // Removes any live icon left from an earlier update of the same banner.
                        binding.liveState.setCompoundDrawables(null, null, null, null)
                    }
                    // A banner tap goes to LearnClickDispatcher with the live entry and code 19;
                    // the close button uses ViewClickDispatcher with code 3.
                    liveToday.setOnClickListener(
                        LearnClickDispatcher(
                            this@with,
                            todayLive,
                            19
                        )
                    )
                    binding.liveClose.setOnClickListener(
                            ViewClickDispatcher(
                                    this@with,
                                    3
                            ))
                }
            }
            return Unit
        }
        else -> {
            val goodsEntrance = p1 as GoodsEntrance?
            if (fragment.pendingRefresh) {
                // While a refresh is pending, the goods layout keeps its current visibility.
                return Unit
            }
            var draggableLayout = fragment.binding.draggableLayout
            // This defaults to hidden, so a null entrance, physical goods turned off or an empty
            // goods URL all hide the layout.
            var goodsVisibility = View.GONE
            if (goodsEntrance != null && goodsEntrance.isShowPhysicalGoods()) {
                if (!TextUtils.isEmpty(goodsEntrance.getGoodsUrl())) {
                    goodsVisibility = View.VISIBLE
                    if (fragment.binding.draggableLayout.visibility != View.VISIBLE) {
                        // The exposure event is sent only when the layout changes from not visible
                        // to visible, not on repeat updates while it is shown.
                        AnalyticsApi.trackEvent("incense_float_expose")
                    }
                    // Converts 35 dp to pixels for the current display and uses it as the layout's
                    // bottom offset.
                    val bottomY = DisplayUtils.dp2px(fragment.requireContext(), 35f)
                    fragment.binding.draggableLayout.setBottomOffset(bottomY)
                    fragment.binding.draggableLayout.setOnClickListener(
                        LearnClickDispatcher(
                            goodsEntrance,
                            fragment, 0
                        )
                    )
                    fragment.binding.dividerView.setOnClickListener(LearnPageClickListener(fragment, 2))
                    // The recommend mipmap shows until the icon URL loads into imageView2.
                    val builder = Glide.with(fragment.requireContext()).load(goodsEntrance.getIconUrl())
                        .placeholder(R.mipmap.fbc_ic_goods_recommend)
                    builder.into(fragment.binding.imageView2)
                }
            }
            draggableLayout.visibility = goodsVisibility
            return Unit
        }
    }
    }
}
