/*
 * Emits the list's header item, which is the head card built from the view model's current
 * exercise info, followed by a 15dp gap before the next item.
 */
package com.ralronex.listener.ui.exercise

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.screenContentHeadItem(viewModel: MyExerciseViewModel) {
    headCard(exerciseInfo = viewModel.exerciseInfo.value)
    Spacer(modifier = Modifier.height(15.dp))
}
