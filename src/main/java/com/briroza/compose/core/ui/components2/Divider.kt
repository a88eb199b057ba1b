/*
 * Divider composables. The solid dividers pass their arguments to the Material3 HorizontalDivider
 * and VerticalDivider. The dashed dividers draw through DashedLineDrawer on a Canvas that is as
 * thin as the line on one axis and fills the other axis. When no intervals are passed, each dashed
 * divider builds a default pattern of 2.5dp on and 2.5dp off, converted to pixels. It remembers
 * one drawer for each intervals, thickness and color.
 */
package com.briroza.compose.core.ui.components2

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 两个控件之间添加分隔线
 *
 * @param modifier 修饰符
 * @param thickness 分隔线的厚度
 * @param color 分隔线的颜色
 */
@Composable
fun SyHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 0.5.dp,
    color: Color = Color(0xFFF0F0F0)
) {
    // Arguments are passed by position as Material3's modifier, thickness and color.
    HorizontalDivider(modifier, thickness, color)
}

@SuppressLint("ComposeParameterOrder")
@Composable
fun VerticalDashDivider(
    modifier: Modifier,
    thickness: Dp = 0.5.dp,
    color: Color = Color(0xFFD7E0EC),
    dashIntervals: FloatArray = floatArrayOf(),
) {
    // An empty array selects the defaults, which depend on density. For example, at density 2 each
    // interval is 5 pixels.
    val intervals = if (dashIntervals.isEmpty()) floatArrayOf(
        with(LocalDensity.current) { 2.5.dp.toPx() },
        with(LocalDensity.current) { 2.5.dp.toPx() }) else dashIntervals
    // The drawer is rebuilt when the intervals array instance, thickness or color changes. Arrays
    // are compared by reference here.
    val drawLine = remember(intervals, thickness, color) {
        // Type 1 selects the vertical branch of the drawer.
        DashedLineDrawer(intervals, thickness, color, 1)
    }
    // The Canvas is as wide as the thickness and fills the available height, so the line at x 0
    // spans the full height.
    Canvas(modifier = modifier
        .fillMaxHeight()
        .width(thickness)) {
        drawLine(this)
    }
}

@Composable
fun HorizontalDashDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 0.5.dp,
    color: Color = Color(0xFFF0F0F0),
    dashIntervals: FloatArray = floatArrayOf(),
) {
    val intervals = if (dashIntervals.isEmpty()) floatArrayOf(
        with(LocalDensity.current) { 2.5.dp.toPx() },
        with(LocalDensity.current) { 2.5.dp.toPx() }) else dashIntervals
    val drawLine = remember(intervals, thickness, color) {
        // Type 0 selects the horizontal branch of the drawer.
        DashedLineDrawer(intervals, thickness, color, 0)
    }
    // The Canvas fills the width and is as tall as the thickness, so the line drawn at y 1 spans
    // the full width.
    Canvas(modifier = modifier
        .fillMaxWidth()
        .height(thickness)) {
        drawLine(this)
    }
}

// 绘制虚线
class DashedLineDrawer(
    private val intervals: FloatArray,
    private val thickness: Dp,
    private val color: Color,
    // 0为水平虚线，1为垂直虚线
    private val type: Int,
) {
    /**
     * Draws one dashed stroke in the given DrawScope, with the stroke width set to thickness in
     * pixels. Intervals give alternating on and off lengths in pixels. Type 0 draws across the
     * full width at y 1. Any other type draws at x 0 from y 1 down to the full height.
     */
    operator fun invoke(scope: DrawScope) {
        with(scope) {
            if (type == 0) {
                drawLine(
                    color = color,
                    start = Offset(0f, 1f),
                    end = Offset(size.width, 1f),
                    strokeWidth = thickness.toPx(),
                    pathEffect = PathEffect.dashPathEffect(intervals)
                )
            } else {
                drawLine(
                    color = color,
                    start = Offset(0f, 1f),
                    end = Offset(0f, size.height),
                    strokeWidth = thickness.toPx(),
                    pathEffect = PathEffect.dashPathEffect(intervals)
                )
            }
        }
    }
}

/**
 * 两个控件之间添加分隔线
 *
 * @param modifier 修饰符
 * @param thickness 分隔线的厚度
 * @param color 分隔线的颜色
 */
@Composable
fun SyVerticalDivider(
    modifier: Modifier,
    thickness: Dp = 0.5.dp,
    color: Color
) {
    // Unlike SyHorizontalDivider, color has no default and must be passed.
    VerticalDivider(modifier, thickness = thickness, color = color)
}
