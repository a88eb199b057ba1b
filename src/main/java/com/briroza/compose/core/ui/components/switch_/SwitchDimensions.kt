/*
 * Describes the sizes and shapes EnhancedSwitch uses to lay out its track and thumb.
 */
package com.briroza.compose.core.ui.components.switch_

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Stable
interface SwitchDimensions {
    val trackWidth: Dp
    val trackHeight: Dp
    val trackShape: Shape
    val thumbShape: Shape
    val thumbPadding: Dp
    val thumbSize: Dp
    /**
     * This is the thumb's horizontal travel; it scales drag deltas and positions the thumb.
     */
    val thumbOffset: Dp
}
