/*
 * Keeps currentIndex in step with the list's scroll state by feeding a snapshot flow into
 * CurrentIndexCollector.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

class ScrollIndexSync(
    private val listState: LazyListState,
    private val items: List<Any?>,
    private val userScrolling: MutableState<Boolean>,
    private val currentIndex: MutableIntState
) {
    suspend fun syncIndex() {
        // collect suspends until the calling coroutine is cancelled, so syncIndex must run in a
        // coroutine tied to the screen's lifetime.
        snapshotFlow(LazyListStateCheck(listState,1))
            .collect(CurrentIndexCollector(items,userScrolling,currentIndex))
    }
}
