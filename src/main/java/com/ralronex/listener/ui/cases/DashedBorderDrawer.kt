/*
 * Fills the whole DrawScope with a rounded rectangle and then strokes the same outline with a
 * dashed pattern, so an instance can be passed wherever a DrawScope lambda is expected, such as
 * drawBehind. Every Dp value is converted to pixels with the scope's density on each call.
 */
package com.ralronex.listener.ui.cases

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * DashedBorderDrawer：绘制带边框和背景填充的虚线矩形（圆角）。
 * 在 drawBehind 中使用，绘制填充矩形 + 虚线边框。
 *
 * @param cornerRadius 圆角半径
 * @param dashOn 虚线实线段长度
 * @param dashOff 虚线间隔段长度
 */
internal class DashedBorderDrawer(
    private val fillColor: Color,
    private val strokeWidth: Dp,
    private val cornerRadius: Dp,
    private val dashOn: Dp,
    private val dashOff: Dp,
    private val strokeColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The stroke is centred on the rectangle's edge, so half of its width falls outside the
        // drawn size.
        val strokeW = with(scope) { strokeWidth.toPx() }
        val radius = with(scope) { cornerRadius.toPx() }
        // Shadows the Dp field, so from here on cornerRadius means the pixel CornerRadius shared
        // by both draws.
        val cornerRadius = CornerRadius(radius, radius)

        // 填充背景
        scope.drawRoundRect(
            color = fillColor,
            size = scope.size,
            cornerRadius = cornerRadius
        )

        // 绘制虚线边框
        val dashOnPx = with(scope) { dashOn.toPx() }
        // The interval array alternates on and off lengths, with phase 0 starting at a dash. For
        // example, 4px on and 2px off gives repeating 4px dashes with 2px gaps.
        val dashOffPx = with(scope) { dashOff.toPx() }
        scope.drawRoundRect(
            color = strokeColor,
            size = scope.size,
            cornerRadius = cornerRadius,
            style = Stroke(
                width = strokeW,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashOnPx, dashOffPx), 0f)
            )
        )
    }
}
