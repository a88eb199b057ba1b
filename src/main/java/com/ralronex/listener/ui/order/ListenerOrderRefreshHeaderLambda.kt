/*
 * Exposes one shared composable that draws the library's classic header for the given
 * swipe-refresh state.
 */
package com.ralronex.listener.ui.order

import androidx.compose.runtime.Composable

import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

// Pull-to-refresh header of the order detail screen.
internal object ListenerOrderRefreshHeaderLambda {
    /**
     * The state is passed on unchanged, so the header follows the state the screen holds.
     */
    val instance: @Composable (UltraSwipeRefreshState) -> Unit = { state ->
        ClassicRefreshHeader(state)
    }
}
