/*
 * Stacks items from the top with `tail` spacing between them, then moves the last item down to the
 * bottom edge when the stack is shorter than the container, so all free space sits above that
 * item.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** 内容放顶部，空余空间全部压缩到列表底部（位于 footer 上方） */
internal class FooterPinnedArrangement(val tail: Dp = 0.dp) : Arrangement.Vertical {
    override val spacing: Dp = tail
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        val spacingPx = tail.roundToPx()
        var offset = 0
        sizes.forEachIndexed { i, s ->
            outPositions[i] = offset
            offset += s + spacingPx
        }
        // The loop adds spacing after every item, so one spacing is taken back; sizes 10 and 20
        // with 4 px spacing give offset 38, used 34, and in totalSize 100 the last item moves from
        // 14 to 80.
        val used = offset - spacingPx
        if (sizes.isNotEmpty() && used < totalSize) outPositions[sizes.lastIndex] =
            totalSize - sizes.last()
    }

    override fun toString() = "FooterPinnedArrangement(itemSpacing=$tail)"

    override fun equals(other: Any?) = this === other || other is FooterPinnedArrangement && spacing == other.spacing
    override fun hashCode() = spacing.hashCode()
}
