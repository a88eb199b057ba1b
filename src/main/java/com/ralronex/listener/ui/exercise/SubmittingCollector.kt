/*
 * Starts loading more when the list reaches its end, but only while the view model is submitting.
 */
package com.ralronex.listener.ui.exercise

import com.king.ultraswiperefresh.UltraSwipeRefreshState

import kotlinx.coroutines.flow.FlowCollector

internal class SubmittingCollector(val viewModel: MyExerciseViewModel, val swipeRefreshState: UltraSwipeRefreshState) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The isLoading check keeps a repeated end signal from setting loading again while a load
        // is already running.
        if (viewModel.isSubmitting.value && !swipeRefreshState.isLoading && value) {
            swipeRefreshState.isLoading = true
        }
    }

}
