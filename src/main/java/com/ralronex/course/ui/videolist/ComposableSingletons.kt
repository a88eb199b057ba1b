/*
 * Supplies the header and footer slots for swipe-to-refresh, each handing the shared
 * UltraSwipeRefreshState straight to the library's classic indicator so both share one refresh
 * state.
 */
package com.ralronex.course.ui.videolist

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

val refreshHeader: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshHeader(it)
}

val refreshFooter: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshFooter(it)
}
