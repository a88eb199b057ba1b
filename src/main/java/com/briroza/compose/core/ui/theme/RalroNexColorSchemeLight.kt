/*
 * Holds the light text colors; the primary and second text colors default to the global
 * colorScheme's onBackground and onSurface at construction.
 */
package com.briroza.compose.core.ui.theme

import androidx.compose.ui.graphics.Color

data class RalroNexColorSchemeLight(
    val primaryTextColor: Color = colorScheme.onBackground,
    val secondTextColor: Color = colorScheme.onSurface,
    val labelTextColor: Color = steelBlue,
    val textColor30: Color = slateGray,
    val textColor40: Color = ashGray,
    val textColor50: Color = mistGray,
    val textColorError: Color = snowGray
) : RalroNexColorScheme()
