/*
 * Shows a BubbleWithArrow inside a Popup only while visible is true, placed so that the arrow tip
 * lands on the point in anchorId. A custom position provider works out the popup's top-left corner
 * from that point, the measured popup size and the arrow direction. onDismiss is forwarded as the
 * popup's dismiss request.
 */
package com.briroza.compose.core.ui.components.bubble

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

/**
 * 使用示例
 */
@Composable
fun PopupDemo(
    visible: Boolean,
    onDismiss: () -> Unit,
    anchorId: IntOffset,
    direction: ArrowDirection,
    arrowOffset: Dp,
    cornerRadius: Dp,
    arrowWidth: Dp,
    backgroundColor: Color,
    borderColor: Color = Color.Gray,
    borderWidth: Dp = 1.dp,
    content: @Composable () -> Unit,
) {
    // When visible is false, nothing is composed, so the popup is removed rather than hidden.
    if (visible) {
        Popup(
            popupPositionProvider = object : PopupPositionProvider {
                // The result depends only on anchorId, popupContentSize and direction.
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize
                ): IntOffset {
                    return when (direction) {
                        // Example: with anchor (300, 500) and a 200x80 popup, TOP gives (200,
                        // 500). This puts the top-centre arrow tip on the anchor and the bubble
                        // below it. BOTTOM gives (200, 420), so the bubble sits above the anchor.
                        ArrowDirection.TOP -> IntOffset(
                            x = anchorId.x - popupContentSize.center.x,
                            y = anchorId.y,
                        )

                        ArrowDirection.BOTTOM -> IntOffset(
                            x = anchorId.x - popupContentSize.center.x,
                            y = anchorId.y - popupContentSize.height,
                        )

                        // With the same anchor and size, LEFT gives (300, 460), placing the bubble
                        // to the right with its left-middle tip on the anchor. RIGHT gives (100,
                        // 460).
                        ArrowDirection.LEFT -> IntOffset(
                            x = anchorId.x,
                            y = anchorId.y - popupContentSize.center.y,
                        )

                        ArrowDirection.RIGHT -> IntOffset(
                            x = anchorId.x - popupContentSize.width,
                            y = anchorId.y - popupContentSize.center.y,
                        )
                    }
                }
            },
            onDismissRequest = onDismiss
        ) {
            // modifier stays at its default, and the arrow arguments pass through unchanged, so
            // they keep the crosswise meaning they have in BubbleWithArrow.
            BubbleWithArrow(
                direction = direction,
                arrowOffset = arrowOffset,
                cornerRadius = cornerRadius,
                arrowWidth = arrowWidth,
                backgroundColor = backgroundColor,
                borderColor = borderColor,
                borderWidth = borderWidth
            ) {
                content()
            }
        }
    }
}
