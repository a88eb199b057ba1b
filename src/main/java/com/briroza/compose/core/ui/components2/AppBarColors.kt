/*
 * Groups the five app bar colors that AppBarDefaults derives from the current Material scheme.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.ui.graphics.Color

data class AppBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
    val navigationIconContentColor: Color,
    val titleContentColor: Color,
    val actionIconContentColor: Color
)
