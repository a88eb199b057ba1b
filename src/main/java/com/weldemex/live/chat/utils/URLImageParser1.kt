package com.weldemex.live.chat.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Receives an expression GIF: it goes into its span's drawable and plays there.
 */
class URLImageParser1(
    private val parser: URLImageParser,
    private val gifDrawable: URLImageParser.GlideGifDrawable
) : CustomTarget<GifDrawable>() {

    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        parser.fitBounds(resource, resource.intrinsicWidth, resource.intrinsicHeight)
        parser.fitBounds(gifDrawable, resource.intrinsicWidth, resource.intrinsicHeight)
        gifDrawable.textView = parser.textView
        gifDrawable.drawable = resource
        resource.callback = gifDrawable
        resource.start()
        parser.refresh()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        gifDrawable.drawable = null
    }
}
