/*
 * Holds composable lambdas for a swipe-refresh list: the header and footer take the shared refresh
 * state and hide their indicators, and a third lambda renders supervisionCasesScreen.
 */
package com.ralronex.listener.ui.cases

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

// 列表头部样式
val supervisionCasesScreenLambda1: @Composable (UltraSwipeRefreshState) -> Unit =
    { state -> ClassicRefreshHeader(state = state, showIndicator = false) }

// 列表尾部样式
val supervisionCasesScreenLambda2: @Composable (UltraSwipeRefreshState) -> Unit =
    { state -> ClassicRefreshFooter(showIndicator = false, state = state) }

/**
 * Passes zero for both arguments of supervisionCasesScreen.
 */
val supervisionCasesScreenLambda3: @Composable () -> Unit = { supervisionCasesScreen(0, 0) }
