/*
 * Serves as banner glue for the weekly report layout. A tap on pos opens that item's reportUrl
 * through the web view route with the title bar turned off, and c() builds the layout's
 * BannerViewHolder.
 */
package app.learn.listeners

import com.baijiayun.audio.LiveRoomHelper
import com.ralronex.ktfamilybc.learn.layout.LearnWeekReportLayout
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZHolderCreator
import com.zhouwei.mzbanner.holder.MZViewHolder

class WeekReportBannerListener(
        val layout: LearnWeekReportLayout
) : MZBannerView.BannerPageClickListener, MZHolderCreator<MZViewHolder<*>> {
    override fun a(pos: Int) {
        // A null module, a null list or an out-of-range position makes the tap do nothing.
        layout.module?.list?.getOrNull(pos)?.let {
            //跳转
            LiveRoomHelper.buildPostcardWithBoolean(
                    "/wujia/jswebview", "show_title", false
            ).withString(
                    "url", it.reportUrl
            ).navigation(layout.context)
        }
    }

    override fun c(): MZViewHolder<*> {
        return layout.BannerViewHolder()
    }

}
