package com.baijiayun.livebase.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads a chat picture (an emoji or a gift icon) for an image span of textView: getDrawable hands
 * back a drawable at once, sized to the text, which draws the picture when it has loaded and then
 * redraws the text. A ".gif" address gives a GlideGifDrawable that animates until onDestroy.
 */
class URLImageParser(private val textView: TextView, private val fontSize: Float) {
    private val targets = mutableListOf<CustomTarget<*>>()

    fun getDrawable(source: String?): Drawable {
        val size = fontSize.toInt().coerceAtLeast(1)
        val holder = if (source?.substringBefore('?')?.endsWith(".gif", true) == true) GlideGifDrawable(textView) else URLDrawable()
        holder.setBounds(0, 0, size, size)
        if (source.isNullOrEmpty()) return holder
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The picture keeps its ratio at the text's height.
                val width = if (resource.intrinsicHeight > 0) resource.intrinsicWidth * size / resource.intrinsicHeight else size
                resource.setBounds(0, 0, width, size)
                holder.setBounds(0, 0, width, size)
                if (holder is GlideGifDrawable) holder.setGif(resource) else (holder as URLDrawable).drawable = resource
                textView.text = textView.text
                textView.invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        targets.add(target)
        Glide.with(textView).load(source).into(target)
        return holder
    }

    /** Stops the loads that are still running. */
    fun onDestroy() {
        targets.forEach { Glide.with(textView).clear(it) }
        targets.clear()
    }

    /** A picture drawn once it has loaded. */
    class URLDrawable : Drawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            drawable?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            drawable?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /** A GIF drawn once it has loaded; each frame redraws the text until onDestroy. */
    class GlideGifDrawable(private val textView: TextView) : Drawable(), Drawable.Callback {
        private var gif: Drawable? = null

        fun setGif(drawable: Drawable) {
            gif = drawable
            drawable.callback = this
            if (drawable is GifDrawable) {
                drawable.setLoopCount(GifDrawable.LOOP_FOREVER)
                drawable.start()
            }
        }

        fun onDestroy() {
            (gif as? GifDrawable)?.stop()
            gif?.callback = null
            gif = null
        }

        override fun draw(canvas: Canvas) {
            gif?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            gif?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            gif?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        override fun invalidateDrawable(who: Drawable) {
            textView.invalidate()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            textView.postDelayed(what, `when` - android.os.SystemClock.uptimeMillis())
        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            textView.removeCallbacks(what)
        }
    }
}
