/*
 * Assembles StateListDrawables in two separate ways. build maps the pressed, disabled, selected
 * and checked drawables onto single-state entries, with normal as the fallback. multiBuild adds
 * caller-given state arrays, pairing each one by index with a drawable. Every build call makes a
 * new StateListDrawable from the current fields.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

class StateListDrawableBuilder {
    private var normal: Drawable = ColorDrawable(Color.TRANSPARENT)
    private var pressed: Drawable? = null
    private var disabled: Drawable? = null
    private var selected: Drawable? = null
    private var checked: Drawable? = null

    private var states: Array<IntArray>? = null
    private var stateDrawables: Array<Drawable>? = null

    fun normal(normal: Drawable): StateListDrawableBuilder {
        this.normal = normal
        return this
    }

    fun pressed(pressed: Drawable?): StateListDrawableBuilder {
        this.pressed = pressed
        return this
    }

    fun disabled(disabled: Drawable?): StateListDrawableBuilder {
        this.disabled = disabled
        return this
    }

    fun selected(selected: Drawable?): StateListDrawableBuilder {
        this.selected = selected
        return this
    }

    fun checked(checked: Drawable?): StateListDrawableBuilder {
        this.checked = checked
        return this
    }

    /**
     * Arrays of different lengths are silently ignored and any earlier pair is kept, so multiBuild
     * never indexes past stateDrawables.
     */
    fun multiState(states: Array<IntArray>, drawables: Array<Drawable>): StateListDrawableBuilder {
        if (states.size == drawables.size) {
            this.states = states
            this.stateDrawables = drawables
        }
        return this
    }

    /**
     * StateListDrawable uses the first entry whose state set matches, so this order sets priority:
     * a view that is both pressed and selected shows the pressed drawable.
     */
    private fun setupStateListDrawable(stateListDrawable: StateListDrawable) {
        pressed?.let {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), it)
        }
        disabled?.let {
            // A negated attribute matches when that state is absent, here when the view is not
            // enabled.
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), it)
        }
        selected?.let {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), it)
        }
        checked?.let {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), it)
        }
        // The wildcard matches every state, so it must be added last or it would hide the entries
        // after it.
        stateListDrawable.addState(StateSet.WILD_CARD, normal)
    }

    fun build(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        setupStateListDrawable(stateListDrawable)
        return stateListDrawable
    }

    fun multiBuild(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        // The result stays empty when multiState never received arrays of equal length.
        states?.let {
            for (i in it.indices) {
                stateListDrawable.addState(it[i], stateDrawables?.get(i))
            }
        }
        return stateListDrawable
    }

}
