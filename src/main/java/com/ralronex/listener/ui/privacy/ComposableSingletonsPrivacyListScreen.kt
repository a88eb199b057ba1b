/*
 * Keeps the classic pull-to-refresh header and footer as shared composable lambdas, each passing
 * the swipe state unchanged to its indicator.
 */
package com.ralronex.listener.ui.privacy

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

internal val refreshHeader: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshHeader(it)
}

internal val refreshFooter: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshFooter(it)
}
