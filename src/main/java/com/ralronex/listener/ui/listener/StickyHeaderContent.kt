/*
 * Renders the sticky tab bar of a lazy list and ties it to scrolling. The bar's measured height is
 * written into the shared offset state, which ScrollToStickyItemAction reads so the target item
 * stops below the bar. Selecting a tab sets the shared selected index at once, then launches the
 * animated scroll in the supplied coroutine scope, with pendingState serving as the in-progress
 * flag.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 函数作用：构建吸顶标签栏内容。 */
internal class StickyHeaderContent(
    private val density: Density,
    private val pages: List<String>,
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val indexState: MutableIntState,
    private val offset: MutableState<Dp>,
    private val pendingState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Reading intValue here subscribes this composable, so it recomposes whenever a tap or any
        // other writer changes the index.
        val currentIndex = indexState.intValue
        HomePageTabBar(
            modifier =
                Modifier.onSizeChanged(
                    remember<(IntSize) -> Unit>(density) {
                        { size: IntSize ->
                            offset.value = with(density) { size.height.toDp() }
                        }
                    },
                ),
            tabs = pages,
            selectedIndex = currentIndex,
            onTabSelected =
                remember<(Int) -> Unit>(scope, lazyListState, density) {
                    { clickIndex: Int ->
                        indexState.intValue = clickIndex
                        // The index is set before the launch, so the tab highlights immediately
                        // instead of after the animation.
                        scope.launch {
                            ScrollToStickyItemAction(
                                lazyListState = lazyListState,
                                index = clickIndex,
                                density = density,
                                isScrolling = pendingState,
                                offset = offset,
                            ).invoke()
                        }
                    }
                },
        )
    }
}
