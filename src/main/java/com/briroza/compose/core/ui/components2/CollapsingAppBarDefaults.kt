/*
 * Default colors for the collapsing app bar; both backgrounds are transparent.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.ui.graphics.Color

object CollapsingAppBarDefaults {

    val background = Color.Transparent

    val backgroundScrolled = Color.Transparent
}
