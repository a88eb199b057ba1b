/*
 * Builds an Observer that adjusts this remote item's media-overlay Z order when some other view
 * switches into or out of full screen. Each invoke call returns a new Observer bound to the same
 * view model and item. The observed pair holds the full-screen flag and the view that switched.
 */
package com.baijiayun.liveuibase.speaklist.item

import androidx.lifecycle.Observer
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

internal class RemoteItemSwitchObserverProvider(
        private val routerViewModel: RouterViewModel,
        private val item: RemoteItem
) : () -> Observer<Pair<Boolean, Switchable?>> {

    override fun invoke(): Observer<Pair<Boolean, Switchable?>> {
        return Observer { handleSwitch(routerViewModel, item, it) }
    }

    companion object {
        /**
         * 其他视图切换全屏时，调整本视图的 MediaOverlay 层级
         */
        private fun handleSwitch(model: RouterViewModel, item: RemoteItem, pair: Pair<Boolean, Switchable?>?) {
            pair?.let {
                // A null pair is ignored, and nothing changes unless isLiveEE is set, this item is
                // not itself full screen and the switching view is a different one.
                if (model.isLiveEE && !item.isInFullScreen && pair.second != item) {
                    if (pair.first) {
                        item.videoView?.run {
                            setZOrderMediaOverlay(false)
                        }
                    } else {
                        // Leaving full screen restores the item's own isMediaOverlay value,
                        // whereas entering it only clears the flag on the video view.
                        item.setZOrderMediaOverlay(item.isMediaOverlay)
                    }
                }
            }
        }
    }
}
