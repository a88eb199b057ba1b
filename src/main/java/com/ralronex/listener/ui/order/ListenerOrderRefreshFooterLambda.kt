/*
 * Exposes one shared composable that draws the library's classic footer for the given
 * swipe-refresh state.
 */
package com.ralronex.listener.ui.order

import androidx.compose.runtime.Composable

import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter

// Load-more footer of the order detail screen.
internal object ListenerOrderRefreshFooterLambda {
    /**
     * The object holds this lambda once, so every caller reuses the same instance.
     */
    val instance: @Composable (UltraSwipeRefreshState) -> Unit = { state ->
        ClassicRefreshFooter(state)
    }
}
