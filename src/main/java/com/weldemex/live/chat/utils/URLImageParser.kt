package com.weldemex.live.chat.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Loads expression images into a chat TextView's spans: each image is scaled to the text size and
 * the TextView is redrawn when it arrives (and on each GIF frame).
 */
class URLImageParser(val textView: TextView, val fontSize: Float) {

    /** Sets the drawable's bounds to the text size, keeping the picture's ratio. */
    fun fitBounds(drawable: Drawable, width: Int, height: Int) {
        val h = fontSize.toInt()
        val w = if (height > 0) width * h / height else h
        drawable.setBounds(0, 0, w, h)
    }

    /** Refreshes the TextView so its spans take their new size. */
    fun refresh() {
        textView.text = textView.text
        textView.invalidate()
    }

    /** A picture that is drawn once its bitmap (BitmapDrawable's) is set. */
    class URLDrawable : BitmapDrawable() {
        override fun draw(canvas: Canvas) {
            bitmap?.let { canvas.drawBitmap(it, null, bounds, paint) }
        }
    }

    /** A GIF that is drawn once it has loaded. */
    class GlideGifDrawable : Drawable(), Drawable.Callback {
        var drawable: Drawable? = null
        var textView: TextView? = null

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

        override fun invalidateDrawable(who: Drawable) {
            textView?.invalidate()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            textView?.postDelayed(what, `when` - android.os.SystemClock.uptimeMillis())
        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            textView?.removeCallbacks(what)
        }
    }
}
