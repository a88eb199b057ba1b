/*
 * Serves as both the page-click handler and the page-holder factory of the new one-to-one banner.
 * a() passes the tapped item to the layout's item callback, and c() builds the layout's
 * BannerViewHolder.
 */
package app.learn.listeners

import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.learn.layout.LearnOne2OneNewLayout
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZHolderCreator
import com.zhouwei.mzbanner.holder.MZViewHolder

class NewOneToOneBannerListener(
        val layout: LearnOne2OneNewLayout
) : MZBannerView.BannerPageClickListener, MZHolderCreator<MZViewHolder<*>> {
    override fun a(pos: Int) {
        // Nothing happens without a callback, and getOrNull turns an out-of-range pos into a
        // no-op.
        layout.onItemClickListener?.let {
            layout.mModuleInfo.list.getOrNull(pos)?.let { bean ->
                if (bean.courseId > 0 && bean.lessonId > 0) {
                    it.invoke(bean)
                } else {
                    // A courseId or lessonId of zero or below shows a toast instead of invoking
                    // the callback.
                    ToastUtil.showToast(0, "\u65e0\u6548\u7684\u8bfe\u7a0bid")
                }
            }
        }
    }

    override fun c(): MZViewHolder<*> {
        return layout.BannerViewHolder()
    }

}
