/*
 * Holds three top-level composable values for the home screen: a classic refresh header and a
 * classic refresh footer, each driven by the swipe-refresh state it receives, and a body that
 * draws HomeScreenQB.
 */
package com.ralronex.listener.ui.home

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

val homeRefreshHeaderLambda: @Composable (UltraSwipeRefreshState) -> Unit =
    { state -> ClassicRefreshHeader(state = state) }

val homeRefreshFooterLambda: @Composable (UltraSwipeRefreshState) -> Unit =
    { state -> ClassicRefreshFooter(state = state) }

val homeContentLambda: @Composable () -> Unit =
    { HomeScreenQB() }
