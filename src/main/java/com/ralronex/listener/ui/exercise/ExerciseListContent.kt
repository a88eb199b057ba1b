/*
 * Lays out the view model's practiceList in a full-size LazyColumn driven by the supplied scroll
 * state, with one ExerciseItemContent row per entry; a refetch that changes practiceList
 * recomposes the rows.
 */
package com.ralronex.listener.ui.exercise

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ExerciseListContent(
    private val listState: LazyListState,
    private val viewModel: MyExerciseViewModel
) {
    @Composable
    operator fun invoke() {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) { // 记录的列表
            items(viewModel.practiceList.size) { index ->
                ExerciseItemContent(viewModel.practiceList, viewModel)(this, index)
            }
        }
    }
}
