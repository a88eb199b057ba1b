package com.briroza.compose.core.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * 深色模式配色
 */
data class RalroNexColorSchemeDark(
    val primaryTextColor: Color,
    val secondTextColor: Color,
    val labelTextColor: Color,
    val textColor30: Color,
    val textColor40: Color,
    val textColor50: Color,
    val textColorError: Color
) : RalroNexColorScheme()
