/*
 * Does the same double duty for the older one-to-one layout, but the module's phaseType switches
 * both roles. When it is 4, every tap calls the "more" callback and pages use
 * Banner4GraderViewHolder. Any other value handles taps per item and uses BannerViewHolder.
 */
package app.learn.listeners

import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.learn.layout.LearnOne2OneLayout
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZHolderCreator
import com.zhouwei.mzbanner.holder.MZViewHolder

class OneToOneBannerListener(
        val layout: LearnOne2OneLayout
) : MZBannerView.BannerPageClickListener, MZHolderCreator<MZViewHolder<*>> {
    override fun a(pos: Int) {
        // With phaseType 4, pos is ignored and the list is never read.
        if (layout.mModuleInfo.phaseType == 4) {
            layout.onMoreClickListener?.invoke()
        } else {
            layout.mModuleInfo.list.getOrNull(pos)?.let {
                // Both ids must be positive. For example, courseId 12 with lessonId 0 gets the
                // toast rather than the item callback.
                if (it.courseId > 0 && it.lessonId > 0) {
                    layout.onItemClickListener?.invoke(it)
                } else {
                    ToastUtil.showToast(0, "\u65e0\u6548\u7684\u8bfe\u7a0bid")
                }
            }
        }
    }

    override fun c(): MZViewHolder<*> {
        // Uses the same phaseType test as a(), so page layout and click handling switch together.
        return if (layout.mModuleInfo.phaseType == 4) {
            layout.Banner4GraderViewHolder()
        } else {
            layout.BannerViewHolder()
        }
    }

}
