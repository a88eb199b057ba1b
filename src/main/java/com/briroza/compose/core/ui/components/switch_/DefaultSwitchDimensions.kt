package com.briroza.compose.core.ui.components.switch_

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The thumb fills the track's height less its padding, and travels the rest of the track's width. */
@Immutable
class DefaultSwitchDimensions(
    override val trackWidth: Dp,
    override val trackHeight: Dp,
    override val thumbPadding: Dp,
    override val trackShape: Shape,
    override val thumbShape: Shape,
) : SwitchDimensions {
    override val thumbSize: Dp get() = trackHeight - thumbPadding * 2
    override val thumbOffset: Dp get() = trackWidth - thumbSize - thumbPadding * 2
}
