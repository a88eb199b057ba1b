package com.weldemex.live.chat.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.weldemex.live.utils.dp2px

/**
 * Shows a chat picture in its bubble, the view sized to the picture's ratio (50 to 100 dp).
 */
class BitmapCropTarget(view: ImageView) : BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        if (resource != null) {
            val size = intArrayOf(resource.width, resource.height)
            ChatImageUtil.calculateImageSize(size, dp2px(50), dp2px(100))
            view.layoutParams = view.layoutParams?.also { it.width = size[0]; it.height = size[1] }
        }
        super.setResource(resource)
    }
}
