/*
 * Copies the view model's refreshing and loading flags onto the swipe-refresh state, so its
 * indicators follow the view model.
 */
package com.ralronex.listener.ui.exercise

import com.king.ultraswiperefresh.UltraSwipeRefreshState

internal fun UltraSwipeRefreshState.syncRefreshState(viewModel: MyExerciseViewModel) {
    isRefreshing = viewModel.isRefreshing.value
    isLoading = viewModel.isLoading.value
}
