package com.ralronex.qbinvoice.ui.history

import androidx.compose.runtime.Composable

// Composable lambdas used by TimeSelectorPop.kt
object ComposableSingletonsTimeSelectorPopKt {

    /**
     * Draws nothing, for a composable slot that should stay empty.
     */
    val emptyContentLambda: @Composable () -> Unit = {}
}
