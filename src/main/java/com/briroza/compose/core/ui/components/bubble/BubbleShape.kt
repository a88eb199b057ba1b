/*
 * Traces a rounded rectangle with a triangular arrow on one side into the Path that GenericShape
 * passes in. The body rectangle is first shrunk by arrowHeight on the arrow side. The outline is
 * then walked clockwise from the top-left corner, with a quarter arc at each corner and the arrow
 * inserted in the middle of its edge. All values are pixels, and layoutDirection is never read, so
 * LEFT and RIGHT are physical sides.
 */
package com.briroza.compose.core.ui.components.bubble

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * Implements the (Path, Size, LayoutDirection) -> Unit builder type that GenericShape takes, so an
 * instance can be passed to it directly. The three sizes are fixed at construction.
 */
class BubbleShape(
    private val direction: ArrowDirection,
    private val arrowHeight: Float,
    private val cornerRadius: Float,
    private val arrowWidth: Float
) : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        // The body rect leaves a strip arrowHeight deep for the arrow. For example, TOP with size
        // 200x100 and arrowHeight 10 gives a rect 200 wide spanning y 10 to 100. The size must
        // exceed arrowHeight on that axis, or the rect gets a negative extent.
        val rect = when (direction) {
            ArrowDirection.TOP -> Rect(
                offset = Offset(0f, arrowHeight),
                size = Size(size.width, size.height - arrowHeight)
            )

            ArrowDirection.BOTTOM -> Rect(
                offset = Offset(0f, 0f),
                size = Size(size.width, size.height - arrowHeight)
            )

            ArrowDirection.LEFT -> Rect(
                offset = Offset(arrowHeight, 0f),
                size = Size(size.width - arrowHeight, size.height)
            )

            ArrowDirection.RIGHT -> Rect(
                offset = Offset(0f, 0f),
                size = Size(size.width - arrowHeight, size.height)
            )
        }

        // Each corner arc is drawn in a square of side 2 × cornerRadius; a radius of 12 gives a
        // 24x24 box. The corners stay apart only while that side fits within the body's width and
        // height.
        val cornerRadiusTwice = cornerRadius * 2
        val arrowWidthHalf = arrowWidth / 2

        path.apply {

            // 1. 左上角
            moveTo(rect.left, rect.top + cornerRadius)

            // Angles run clockwise on screen because y grows downward, so 180° to 270° sweeps from
            // the left edge up to the top edge. forceMoveTo = false joins each arc to the current
            // point with a line instead of starting a new contour.
            arcTo(
                rect = Rect(
                    left = rect.left,
                    top = rect.top,
                    right = rect.left + cornerRadiusTwice,
                    bottom = rect.top + cornerRadiusTwice
                ), startAngleDegrees = 180f, sweepAngleDegrees = 90f, forceMoveTo = false
            )

            // 上边带箭头
            if (direction == ArrowDirection.TOP) {
                // The arrow is centred on the edge. With width 200 and arrowWidth 20, the base
                // spans x 90 to 110 and the tip sits at (100, 0), the top of the full size. The
                // base has to fit between the two corner arcs, or the edge doubles back.
                lineTo(rect.center.x - arrowWidthHalf, rect.top)
                lineTo(rect.center.x, 0f)
                lineTo(rect.center.x + arrowWidthHalf, rect.top)
            }

            // 2. 右上角
            lineTo(rect.right - cornerRadius, rect.top)

            arcTo(
                rect = Rect(
                    left = rect.right - cornerRadiusTwice,
                    top = rect.top,
                    right = rect.right,
                    bottom = rect.top + cornerRadiusTwice
                ), startAngleDegrees = 270f, sweepAngleDegrees = 90f, forceMoveTo = false
            )

            // 右边带箭头
            if (direction == ArrowDirection.RIGHT) {
                lineTo(rect.right, rect.center.y - arrowWidthHalf)
                // The tip lies at rect.right + arrowHeight, which equals size.width, because the
                // RIGHT rect was narrowed by exactly that amount.
                lineTo(rect.right + arrowHeight, rect.center.y)
                lineTo(rect.right, rect.center.y + arrowWidthHalf)
            }

            // 3. 右下角
            lineTo(rect.right, rect.bottom - cornerRadius)

            arcTo(
                rect = Rect(
                    left = rect.right - cornerRadiusTwice,
                    top = rect.bottom - cornerRadiusTwice,
                    right = rect.right,
                    bottom = rect.bottom
                ), startAngleDegrees = 0f, sweepAngleDegrees = 90f, forceMoveTo = false
            )

            // 下边带箭头
            if (direction == ArrowDirection.BOTTOM) {
                // The points run right to left because the clockwise walk crosses the bottom edge
                // in that direction. The tip lands at rect.bottom + arrowHeight, which is
                // size.height.
                lineTo(rect.center.x + arrowWidthHalf, rect.bottom)
                lineTo(rect.center.x, rect.bottom + arrowHeight)
                lineTo(rect.center.x - arrowWidthHalf, rect.bottom)
            }

            // 4. 左下角
            lineTo(rect.left + cornerRadius, rect.bottom)
            arcTo(
                rect = Rect(
                    left = rect.left,
                    top = rect.bottom - cornerRadiusTwice,
                    right = rect.left + cornerRadiusTwice,
                    bottom = rect.bottom
                ), startAngleDegrees = 90f, sweepAngleDegrees = 90f, forceMoveTo = false
            )

            // 左边带箭头
            if (direction == ArrowDirection.LEFT) {
                lineTo(rect.left, rect.center.y + arrowWidthHalf)
                // The LEFT tip sits at x 0, the left edge of the full size, since the rect starts
                // at arrowHeight.
                lineTo(0f, rect.center.y)
                lineTo(rect.left, rect.center.y - arrowWidthHalf)
            }

            // 回到左上角
            close()
        }
    }
}
