/*
 * Watches the lazy list's scroll position and passes each change in its at-end flag to
 * SubmittingCollector, which may start the swipe-refresh loading indicator. Because snapshotFlow
 * never completes, collect suspends until the calling coroutine is cancelled.
 */
package com.ralronex.listener.ui.exercise

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import com.king.ultraswiperefresh.UltraSwipeRefreshState

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectSubmitting(
    listState: LazyListState, viewModel: MyExerciseViewModel, swipeRefreshState: UltraSwipeRefreshState
) {
    // Emits whether the list has reached its end.
    snapshotFlow { !listState.canScrollForward }
        .distinctUntilChanged()
        .collect(SubmittingCollector(viewModel, swipeRefreshState))
}
