/*
 * Shows the view model's current pageState in a 600dp-tall, full-width PageStateView with empty
 * content; tapping the no-data state runs an ExerciseTipsAction built from the view model and the
 * value 2.
 */
package com.ralronex.listener.ui.exercise

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briroza.compose.core.ui.components2.PageStateView

class ExercisePageStateItem(
    private val viewModel: MyExerciseViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PageStateView(state = viewModel.pageState.value, noDataStateClick = { ExerciseTipsAction(viewModel, 2).invoke() }, modifier = Modifier
            .height(600.dp)
            .fillMaxWidth()) {
        }
    }
}
