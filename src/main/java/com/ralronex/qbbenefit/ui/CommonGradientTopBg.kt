/*
 * Draws a full-size vertical gradient behind an empty box: the first stop color fills the top 85%
 * of the height, then blends into white over the last 15%.
 */
package com.ralronex.qbbenefit.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

@Composable
fun CommonGradientTopBg(modifier: Modifier) {
    Box(
        modifier = modifier.drawWithContent {
            drawRect(
                brush = Brush.verticalGradient(
                    0.85f to Color(0x0D00B760),
                    1f to Color.White,
                    tileMode = TileMode.Repeated,
                ),

                )
        }
    )
}
