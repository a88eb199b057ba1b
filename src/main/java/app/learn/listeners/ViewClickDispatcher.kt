/*
 * Merges several one-line click actions into a single listener. kind picks the action, and target
 * is cast to the matching layout or dialog only when clicked. Kinds 0 and 1 call a one-to-one
 * layout's "more" callback, and kind 2 calls the benefit item callback. Kind 3 hides today's live
 * layout and notifies it, kind 4 dismisses the meeting time dialog, and any other value hides a
 * ShowImageView. Every click is then logged for auto-tracking.
 */
package app.learn.listeners

import android.view.View
import com.weldemex.live.timemeeting.MeetingTimeSelectDialog
import com.hyphenate.easeim.modules.view.ui.widget.ShowImageView
import com.ralronex.ktfamilybc.learn.layout.LearnOne2OneLayout
import com.ralronex.ktfamilybc.learn.layout.LearnOne2OneNewLayout
import com.ralronex.ktfamilybc.learn.layout.LearnQbBenefitLayout
import com.ralronex.ktfamilybc.learn.layout.LearnTodayLiveLayout
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * 用于点击的类合并
 * @property target Any
 * @property kind Int
 */
class ViewClickDispatcher(
        val target: Any,
        val kind: Int
) : View.OnClickListener {
    companion object {
        /** 一对一学习页面的Banner切换到01的更多 */
        const val KIND_BANNER_MORE_01 = 0

        /** 一对一学习页面的Banner切换到02的更多 */
        const val KIND_BANNER_MORE_02 = 1

        /** 权益的按钮点击 */
        const val KIND_BENEFIT_ITEM = 2

        /** 关闭今日直播 */
        const val KIND_CLOSE_TODAY_LIVE = 3

        /** 关闭会议时间选择弹窗 */
        const val KIND_START_MEETING = 4

        /**
         * No branch names this constant, so it falls to the else branch like any unknown kind.
         */
        const val KIND_HIDE_CHATWIDGET = 5

    }

    override fun onClick(v: View?) {
        when (kind) {
            KIND_BANNER_MORE_01 -> {
                (target as LearnOne2OneLayout).onMoreClickListener?.invoke()
            }
            KIND_BANNER_MORE_02 -> {
                (target as LearnOne2OneNewLayout).onMoreClickListener?.invoke()
            }
            KIND_BENEFIT_ITEM -> {
                (target as LearnQbBenefitLayout).onItemClickListener?.invoke()
            }
            KIND_CLOSE_TODAY_LIVE -> {
                (target as LearnTodayLiveLayout).apply {
                    // The layout is hidden before the close callback runs, so the listener already
                    // sees it gone.
                    visibility = View.GONE
                    onCloseListener?.invoke()
                }
            }
            KIND_START_MEETING -> {
                (target as MeetingTimeSelectDialog).dismiss()
            }
            else -> {
                (target as ShowImageView).visibility = View.GONE
            }

        }
        CdpAutoTrackHelper.trackViewOnClick(v)
    }
}
