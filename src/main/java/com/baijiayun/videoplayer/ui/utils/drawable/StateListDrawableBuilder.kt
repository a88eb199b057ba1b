/*
 * Collects one drawable per view state and turns them into a StateListDrawable. Each setter stores
 * one drawable and returns the builder for chaining. Each build call creates a new
 * StateListDrawable filled from the values stored at that moment.
 */
package com.baijiayun.videoplayer.ui.utils.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

class StateListDrawableBuilder {
    private var pressed: Drawable? = null
    private var disabled: Drawable? = null
    private var selected: Drawable? = null
    /**
     * The transparent default means the wildcard entry always has a drawable.
     */
    private var normal: Drawable = ColorDrawable(Color.TRANSPARENT)

    /**
     * A StateListDrawable uses the first entry that matches, so this order sets priority: pressed
     * beats disabled, and disabled beats selected. The wildcard normal entry must come last or it
     * would hide the others. Null drawables are skipped.
     */
    private fun setupStateListDrawable(drawable: StateListDrawable) {
        pressed?.let { drawable.addState(intArrayOf(android.R.attr.state_pressed), it) }
        // A negated attribute matches views that are not enabled.
        disabled?.let { drawable.addState(intArrayOf(-android.R.attr.state_enabled), it) }
        selected?.let { drawable.addState(intArrayOf(android.R.attr.state_selected), it) }
        drawable.addState(StateSet.WILD_CARD, normal)
    }

    fun build(): StateListDrawable {
        val drawable = StateListDrawable()
        setupStateListDrawable(drawable)
        return drawable
    }

    fun disabled(disabled: Drawable?): StateListDrawableBuilder {
        this.disabled = disabled
        return this
    }

    fun normal(normal: Drawable): StateListDrawableBuilder {
        this.normal = normal
        return this
    }

    fun pressed(pressed: Drawable?): StateListDrawableBuilder {
        this.pressed = pressed
        return this
    }

    fun selected(selected: Drawable?): StateListDrawableBuilder {
        this.selected = selected
        return this
    }
}
