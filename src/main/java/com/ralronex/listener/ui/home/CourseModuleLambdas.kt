/*
 * Renders CourseModule with psychologyModule inside a full-width column aligned top-start, kept as
 * one top-level composable value that callers can pass without building a new lambda.
 */
package com.ralronex.listener.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val courseModuleLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CourseModule(module = psychologyModule)
    }
}
