package com.baijiayun.liveuibase.widgets.chat

import android.graphics.Bitmap
import android.widget.ImageView
import com.baijiayun.bjyutils.kt.dp
import com.bumptech.glide.request.target.BitmapImageViewTarget

/** Shows a chat picture with the view sized to the picture's ratio, its longer side between minSideDp and maxSideDp. */
class BitmapCropTarget(view: ImageView, private val maxSideDp: Int, private val minSideDp: Int) : BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        if (resource != null) {
            val size = intArrayOf(resource.width, resource.height)
            ChatImageUtil.calculateImageSize(size, maxSideDp.dp, minSideDp.dp)
            view.layoutParams = view.layoutParams?.also { it.width = size[0]; it.height = size[1] }
        }
        super.setResource(resource)
    }
}
