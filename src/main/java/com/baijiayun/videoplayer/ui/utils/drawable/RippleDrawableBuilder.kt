/*
 * Wraps the drawable held by the base builder in a RippleDrawable whose ripple colour comes from
 * either a ColorStateList or a single colour, with a black copy of the drawable's shape as the
 * mask. The setters only store values and return the builder for chaining. build reads them all at
 * once and passes the stored radius to setRadius.
 */
package com.baijiayun.videoplayer.ui.utils.drawable

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.StateSet
import com.baijiayun.bjyutils.drawable.DrawableWrapperBuilder

class RippleDrawableBuilder : DrawableWrapperBuilder<RippleDrawableBuilder>() {
    /**
     * Ripple colour used only when colorStateList is null.
     */
    private var color: Int = 0xFFBA68C8.toInt()
    /**
     * Passed to setRadius as is when radius() was never called.
     */
    private var radius = -1
    private var colorStateList: ColorStateList? = null

    override fun build(): Drawable {
        // Without a ColorStateList, a one-entry list keyed by the wildcard state wraps the single
        // colour, so the ripple looks the same in every state.
        val colorStateList = colorStateList ?: ColorStateList(arrayOf(StateSet.WILD_CARD), intArrayOf(color))
        // build needs a drawable set on the base builder beforehand; if it is null, this throws a
        // NullPointerException.
        val drawable = drawable!!
        val pressedBackgroundDrawable = drawable.let {
            // For a container such as a StateListDrawable, only the child shown at build time
            // becomes the mask shape.
            var tmp: Drawable = if (it is DrawableContainer) {
                it.current!!
            } else it
            // Shapes are copied through constantState and mutated before being painted black, so
            // the drawable that shares that state keeps its colour; with a null constantState, the
            // unmodified shape is used as the mask.
            return@let if (tmp is ShapeDrawable) {
                val constantState = tmp.constantState
                if (constantState != null) {
                    tmp = constantState.newDrawable().mutate() as ShapeDrawable
                    tmp.paint.color = Color.BLACK
                }
                tmp
            } else if (tmp is GradientDrawable) {
                val constantState = tmp.constantState
                if (constantState != null) {
                    tmp = constantState.newDrawable().mutate() as GradientDrawable
                    tmp.setColor(Color.BLACK)
                }
                tmp
            } else {
                // Any other drawable gets a plain black mask, so the ripple covers its whole
                // bounds.
                ColorDrawable(Color.BLACK)
            }
        }
        val drawable1 = RippleDrawable(colorStateList, drawable, pressedBackgroundDrawable)
        setRadius(drawable1, radius)
        drawable1.invalidateSelf()
        return drawable1
    }

    fun color(color: Int): RippleDrawableBuilder {
        this.color = color
        return this
    }

    fun colorStateList(colorStateList: ColorStateList?): RippleDrawableBuilder {
        this.colorStateList = colorStateList
        return this
    }

    fun radius(radius: Int): RippleDrawableBuilder {
        this.radius = radius
        return this
    }
}
