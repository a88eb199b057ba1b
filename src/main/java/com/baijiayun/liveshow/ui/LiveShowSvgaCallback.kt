/*
 * Reacts only to the end of an SVGA gift animation. It removes the finished image view from the
 * dynamic effects container, if the binding has one, and tells the room view model the animation
 * ended.
 */
package com.baijiayun.liveshow.ui

import android.view.ViewGroup
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView

class LiveShowSvgaCallback(private val activity: LiveShowActivity, private val svgaImageView: SVGAImageView) : SVGACallback {
    override fun onPause() {}

    override fun onFinished() {
        val dynamicGiftEffectsContainer: ViewGroup? = activity.mBinding.dynamicGiftEffectsContainer
        dynamicGiftEffectsContainer?.removeView(svgaImageView)
        activity.liveShowRoomViewModel.giftAnimationEnd()
    }

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}

}
