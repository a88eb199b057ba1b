/*
 * Keeps two composable lambdas as top-level values, so every caller reuses the same instance.
 */
package com.ralronex.invoice.ui.contract

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

/**
 * Draws the classic pull-to-refresh header from the given refresh state.
 */
val refreshHeaderLambda: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshHeader(state = it)
}

/**
 * Adds a fixed 36 dp gap when used as a lazy list item.
 */
val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(36.dp))
}
