/*
 * Scrolls a lazy list to a tab's item and keeps a shared flag true for the length of the
 * animation, lowering it again however the scroll ends.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** 函数作用：滚动到对应条目，并在滚动期间标记滚动状态。 */
internal class ScrollToStickyItemAction(
    private val lazyListState: LazyListState,
    private val index: Int,
    private val density: Density,
    private val isScrolling: MutableState<Boolean>,
    private val offset: MutableState<Dp>,
) {
    suspend operator fun invoke() {
        isScrolling.value = true
        try {
            // 目标下标偏移 2，并按吸顶栏高度向上偏移
            val scrollIndex = index + 2
            // A negative pixel offset stops the item just below the sticky bar; for example, a
            // 48dp bar at density 2 gives -96px.
            val scrollOffset = -with(density) { offset.value.roundToPx() }
            lazyListState.animateScrollToItem(scrollIndex, scrollOffset)
        } finally {
            // Runs on cancellation or exception too, so the flag cannot stay stuck at true.
            isScrolling.value = false
        }
    }
}
