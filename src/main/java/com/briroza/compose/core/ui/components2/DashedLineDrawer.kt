/*
 * Draws one dashed line across the full width (kind 0) or the full height (any other kind) of the
 * area given by a DrawScope.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class DashedLineDrawer(
    val dashIntervals: FloatArray,
    val strokeWidth: Dp,
    val lineColor: Color,
    val kind: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            when (kind) {
                // Horizontal line
                0 -> {
                    // The stroke is centred on the line, so placing it half a stroke below the top
                    // fills the band from 0 to strokeWidth; for example, 2.dp at density 3 gives
                    // 6px, drawn at y=3.
                    drawScope.drawLine(
                        color = lineColor,
                        start = Offset(0f, strokeWidth.toPx() / 2),
                        end = Offset(drawScope.size.width, strokeWidth.toPx() / 2),
                        strokeWidth = strokeWidth.toPx(),
                        pathEffect = PathEffect.dashPathEffect(dashIntervals, 0f)
                    )
                }
                // Vertical line
                else -> {
                    // This is the same layout turned sideways. dashIntervals alternates on and off
                    // lengths in pixels, and phase 0 starts on a dash.
                    drawScope.drawLine(
                        color = lineColor,
                        start = Offset(strokeWidth.toPx() / 2, 0f),
                        end = Offset(strokeWidth.toPx() / 2, drawScope.size.height),
                        strokeWidth = strokeWidth.toPx(),
                        pathEffect = PathEffect.dashPathEffect(dashIntervals, 0f)
                    )
                }
            }
        }
    }
}
