package com.weldemex.live.chat.utils

import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.weldemex.live.utils.dp2px

/**
 * Plays a chat GIF in its bubble, the view sized to the GIF's ratio (50 to 100 dp).
 */
class GifCropTarget(view: ImageView) : ImageViewTarget<GifDrawable>(view) {
    override fun setResource(resource: GifDrawable?) {
        if (resource != null) {
            val size = intArrayOf(resource.intrinsicWidth, resource.intrinsicHeight)
            ChatImageUtil.calculateImageSize(size, dp2px(50), dp2px(100))
            view.layoutParams = view.layoutParams?.also { it.width = size[0]; it.height = size[1] }
            resource.start()
        }
        view.setImageDrawable(resource)
    }
}
