/*
 * Maps a list position emitted by a flow to a clamped current index, but only while the user is
 * not scrolling.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class CurrentIndexCollector(
    private val items: List<Any?>,
    private val userScrolling: MutableState<Boolean>,
    private val currentIndex: MutableIntState
) : FlowCollector<Int> {
    /**
     * When not user-scrolling, it subtracts 2 and clamps to 0..lastIndex; items must be non-empty,
     * or coerceIn gets an empty range and throws. For example, with 10 items, 5 gives 3, 1 gives 0
     * and 100 gives 9.
     */
    override suspend fun emit(value: Int) {
        var index = value
        if (!(userScrolling).value) {
            index -= 2
            currentIndex.intValue =
                (index)
                    .coerceIn(
                        0,
                        items.lastIndex
                    )
        }
    }
}
