package com.ralronex.listener.ui.report

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

/**
 * Refresh header and footer slots of the week report list.
 */
object ComposableSingletonsWeekReportListScreenKt {

    /** Header刷新面板 */
    val `lambda-1`: @Composable (UltraSwipeRefreshState) -> Unit = {
        ClassicRefreshHeader(it)
    }

    /** Footer刷新面板 */
    val `lambda-2`: @Composable (UltraSwipeRefreshState) -> Unit = {
        ClassicRefreshFooter(it)
    }
}
