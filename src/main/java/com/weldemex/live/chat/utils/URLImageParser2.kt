package com.weldemex.live.chat.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Receives an expression picture: it goes into its span's drawable at the text size.
 */
class URLImageParser2(
    private val parser: URLImageParser,
    private val urlDrawable: URLImageParser.URLDrawable
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        urlDrawable.bitmap = resource
        parser.fitBounds(urlDrawable, resource.width, resource.height)
        parser.refresh()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
