/*
 * Holds a composable lambda rendering CaseUploadScreen with fixed sample arguments.
 */
package com.ralronex.listener.ui.cases

import androidx.compose.runtime.Composable

val caseUploadScreenLambda: @Composable () -> Unit = {
    CaseUploadScreen(1, "sample_user")
}
