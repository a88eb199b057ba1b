/*
 * Top-level Color constants that the theme's dark scheme draws from.
 */
package com.briroza.compose.core.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * 色彩常量
 */
val baseWhite = Color(0xFFFFFFFF)
val brandBlue = Color(0xFF5775A8)
val lightGray = Color(0xFFE2E1EC)
val mediumGreen = Color(0xFF3A3D4D)
val pureWhite = Color(0xFFFFFFFF)
val paleRose = Color(0xFFF4F4F4)
val paleYellow = Color(0xFFE0E6EE)
val deepTeal = Color(0xFF45464F)

/**
 * Several names share one value: surfaceTeal equals deepTeal, and accentGreen, tealAccent and
 * greenAccent equal mediumGreen, so changing one name leaves its twins unchanged.
 */
val surfaceTeal = Color(0xFF45464F)
val contrastWhite = Color(0xFFFFFFFF)
val accentGreen = Color(0xFF3A3D4D)
val tealAccent = Color(0xFF3A3D4D)
val greenAccent = Color(0xFF3A3D4D)
val steelBlue = Color(0xFF6A788E)
val slateGray = Color(0xFF9AA5B8)
val silverGray = Color(0xFF9E9EBA)
val ashGray = Color(0xFFA7B1BC)
val mistGray = Color(0xFFBCC6D6)
val snowGray = Color(0xFFF34E4E)
