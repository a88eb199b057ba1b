/*
 * Keeps two composable lambdas as singleton fields, so each is created once and reused.
 */
package com.ralronex.qbinvoice.ui.history

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

// Composable lambdas used by InvoiceHistoryScreen.kt
object ComposableSingletonsInvoiceHistoryScreenKt {

    /**
     * Swipe-refresh header for the given state, with the last refresh time hidden.
     */
    val refreshHeaderLambda: @Composable (UltraSwipeRefreshState) -> Unit = { state ->
        ClassicRefreshHeader(state = state, showRefreshTime = false)
    }

    /**
     * Fixed 36 dp gap, emitted as a lazy list item.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(36.dp))
    }
}
