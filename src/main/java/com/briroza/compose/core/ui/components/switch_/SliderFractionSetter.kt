/*
 * Turns the horizontal position of a drag into a slider fraction kept in shared state. The
 * pointer's x is divided by the track width and clamped, so with a width of 200, x = 50 gives
 * 0.25, and x = 300 gives 1.
 */
package com.briroza.compose.core.ui.components.switch_

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Being a function type, an instance can be passed straight to a drag callback. Each call replaces
 * the fraction instead of adding to it.
 */
class SliderFractionSetter(
    private val sliderFraction: MutableFloatState,
    private val trackWidth: Float
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        sliderFraction.floatValue = (change.position.x / trackWidth).coerceIn(0f, 1f)
    }
}
