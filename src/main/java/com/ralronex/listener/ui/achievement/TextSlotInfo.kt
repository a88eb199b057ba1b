/*
 * Positions one text slot by `cx` and `cy`, pixel font size, maximum width and a `Layout`
 * alignment, centred by default.
 */
package com.ralronex.listener.ui.achievement

import android.text.Layout

data class TextSlotInfo(
    val cx: Float,
    val cy: Float,
    val fontSizePx: Float,
    val maxWidthPx: Float,
    val align: Layout.Alignment = Layout.Alignment.ALIGN_CENTER,
)
