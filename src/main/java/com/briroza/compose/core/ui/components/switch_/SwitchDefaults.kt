/*
 * Builds the default dimensions for EnhancedSwitch: a 50×26dp track, with circular track and thumb
 * shapes and a 2dp thumb inset; track width and height can be overridden.
 */
package com.briroza.compose.core.ui.components.switch_

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SwitchDefaults {
    fun defaultDimensions(
        trackWidth: Dp = 50.dp,
        trackHeight: Dp = 26.dp
    ): SwitchDimensions {
        val thumbPadding = 2.dp
        return DefaultSwitchDimensions(
            trackWidth = trackWidth,
            trackHeight = trackHeight,
            thumbPadding = thumbPadding,
            trackShape = CircleShape,
            thumbShape = CircleShape
        )
    }
}
