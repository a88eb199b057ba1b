/*
 * Shows a MeditationModule for previewModule in a full-width, top-start column, held as one
 * top-level composable value.
 */
package com.ralronex.listener.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val meditationModuleLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Progress is fixed at 0.5f with showProgress on, so the same half-way state always shows.
        MeditationModule(module = previewModule, showProgress = true, meditationProgress = 0.5f)
    }
}
