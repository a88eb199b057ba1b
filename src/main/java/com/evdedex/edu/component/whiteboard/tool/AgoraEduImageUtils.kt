/*
 * Loads a drawable resource, tints a private copy of it with one colour, and shows it in an
 * AppCompatImageView; the only entry point is a companion function callable without an instance.
 */
package com.evdedex.edu.component.whiteboard.tool

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class AgoraEduImageUtils {

    companion object{
        fun setImageWithTint(resId: Int, color: Int, imageView: AppCompatImageView) {
            // An id that resolves to no drawable gives null here, and the !! on the next line then
            // throws.
            val drawable = ContextCompat.getDrawable(imageView.context, resId)
            // wrap makes tinting work on older API levels, and mutate gives this drawable its own
            // state, so other drawables loaded from the same resource keep their colour.
            val tintDrawable = DrawableCompat.wrap(drawable!!).mutate()
            DrawableCompat.setTint(tintDrawable, color)
            imageView.setImageDrawable(tintDrawable)
        }
    }
}
