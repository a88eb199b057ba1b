/*
 * Supplies track and thumb colors as Compose State for each enabled and checked combination, read
 * by EnhancedSwitch.
 */
package com.briroza.compose.core.ui.components.switch_

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface SwitchColors {
    @Composable
    fun getTrackColor(enabled: Boolean, checked: Boolean): State<Color>

    @Composable
    fun getThumbColor(enabled: Boolean, checked: Boolean): State<Color>
}
