/*
 * Fluent builder that turns the wrapped drawable and an orientation int, which defaults to 0, into
 * a FlipDrawable.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.drawable.Drawable

class FlipDrawableBuilder : DrawableWrapperBuilder<FlipDrawableBuilder>() {
    private var orientation = 0

    fun orientation(orientation: Int): FlipDrawableBuilder {
        this.orientation = orientation
        return this
    }

    override fun build(): Drawable {
        // drawable() must be called before build(), or !! throws a NullPointerException.
        return FlipDrawable(drawable!!, orientation)
    }
}
