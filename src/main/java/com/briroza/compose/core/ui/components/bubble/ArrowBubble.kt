/*
 * Wraps content in a box whose background and border are both drawn with one BubbleShape outline,
 * so the arrow is filled and stroked together with the body. The Dp inputs are turned into pixels
 * with the current density before the shape is built. The content is then padded on the arrow side
 * so it sits on the body.
 */
package com.briroza.compose.core.ui.components.bubble

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * 箭头方向枚举
 */
enum class ArrowDirection {
    TOP,      // 箭头在顶部
    BOTTOM,   // 箭头在底部
    LEFT,     // 箭头在左侧
    RIGHT     // 箭头在右侧
}

/**
 * 带箭头的气泡容器
 * @param modifier 修饰符
 * @param direction 箭头方向
 * @param arrowOffset 箭头底边宽度
 * @param cornerRadius 箭头高度（同时作为箭头一侧的内容内边距）
 * @param arrowWidth 气泡圆角半径
 * @param backgroundColor 背景颜色
 * @param borderColor 边框颜色
 * @param borderWidth 边框宽度
 */
@Composable
fun BubbleWithArrow(
    modifier: Modifier = Modifier,
    direction: ArrowDirection,
    arrowOffset: Dp,
    cornerRadius: Dp,
    arrowWidth: Dp,
    backgroundColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    content: @Composable () -> Unit,
) {
    // The path is built in pixels, so each Dp value is converted with the current screen density
    // before it reaches the shape.
    val density = LocalDensity.current
    val cornerRadiusPx = with(density) { cornerRadius.toPx() }
    val arrowWidthPx = with(density) { arrowWidth.toPx() }
    val arrowOffsetPx = with(density) { arrowOffset.toPx() }

    // The values are handed on crosswise: cornerRadius becomes the arrow height, arrowWidth
    // becomes the corner radius, and arrowOffset becomes the arrow's base width. One shape object
    // serves both background and border.
    val bubbleShape = GenericShape(
        BubbleShape(
            direction = direction,
            arrowHeight = cornerRadiusPx,
            cornerRadius = arrowWidthPx,
            arrowWidth = arrowOffsetPx
        )
    )
    // Background and border are applied before padding, so they cover the whole box, including the
    // strip the arrow occupies.
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = bubbleShape
            )
            .border(
                width = borderWidth,
                color = borderColor,
                shape = bubbleShape
            )
            .padding(
                when (direction) {
                    // Only the arrow side is padded, by the arrow height. For example, TOP with
                    // cornerRadius 8.dp moves the content down 8.dp, past the arrow strip. The
                    // rounded corners get no extra inset.
                    ArrowDirection.TOP -> PaddingValues(top = cornerRadius)
                    ArrowDirection.BOTTOM -> PaddingValues(bottom = cornerRadius)
                    ArrowDirection.LEFT -> PaddingValues(start = cornerRadius)
                    ArrowDirection.RIGHT -> PaddingValues(end = cornerRadius)
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
