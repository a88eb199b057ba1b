/*
 * Keeps two composable lambdas as top-level values, created once and shared rather than rebuilt on
 * each composition.
 */
package com.ralronex.invoice.ui.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

val refreshHeaderLambda: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshHeader(it)
}

/**
 * Receiver LazyItemScope limits this 36 dp gap to lazy list item content.
 */
val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(36.dp))
}
