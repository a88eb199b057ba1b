/*
 * Pixel size and right and bottom margins for placing a seal, defaulting to 157 and 100.
 */
package com.ralronex.listener.ui.achievement

data class SealPlacement(
    val sizePx: Float = 157f,
    val rightMarginPx: Float = 100f,
    val bottomMarginPx: Float = 100f,
)
