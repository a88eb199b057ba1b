/*
 * Picks the track colour and the thumb colour from eight fixed colours using the enabled and
 * checked flags. The enabled flag chooses the normal or disabled pair first, and checked then
 * chooses the colour within that pair.
 */
package com.briroza.compose.core.ui.components.switch_

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** Thumb and track colours, checked and unchecked, then the same two pairs when disabled. */
@Immutable
class DefaultSwitchColors(
    private val checkedThumbColor: Color,
    private val uncheckedThumbColor: Color,
    private val checkedTrackColor: Color,
    private val uncheckedTrackColor: Color,
    private val disabledCheckedThumbColor: Color,
    private val disabledUncheckedThumbColor: Color,
    private val disabledCheckedTrackColor: Color,
    private val disabledUncheckedTrackColor: Color,
) : SwitchColors {
    /**
     * rememberUpdatedState keeps one State object across recompositions and only changes its
     * value, so readers see the new colour when a flag flips.
     */
    @Composable
    override fun getTrackColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        if (enabled) if (checked) checkedTrackColor else uncheckedTrackColor
        else if (checked) disabledCheckedTrackColor else disabledUncheckedTrackColor
    )

    /**
     * Same choice as the track: for example, disabled and checked gives disabledCheckedThumbColor.
     */
    @Composable
    override fun getThumbColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        if (enabled) if (checked) checkedThumbColor else uncheckedThumbColor
        else if (checked) disabledCheckedThumbColor else disabledUncheckedThumbColor
    )
}
