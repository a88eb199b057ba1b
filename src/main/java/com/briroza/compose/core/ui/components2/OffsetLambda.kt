/*
 * Turns a Density into a pixel offset: x comes from the state value or the fixed fallback, and y
 * is always a small fixed shift upward.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

class OffsetLambda(val useStateValue: Boolean, val fallbackOffset: Dp, val offsetState: State<Dp>) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        val xOffset = if (useStateValue) offsetState.value else fallbackOffset
        // For example, at density 2 the y offset of -6.5.dp becomes -13px.
        return IntOffset(
            x = with(density) { xOffset.roundToPx() },
            y = with(density) { -6.5.dp.roundToPx() }
        )
    }
}
