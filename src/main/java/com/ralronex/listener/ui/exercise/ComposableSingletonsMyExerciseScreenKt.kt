/*
 * Defines reusable composable lambdas: an empty placeholder, and header and footer renderers that
 * pass a swipe-refresh state to the library's classic refresh indicators.
 */
package com.ralronex.listener.ui.exercise

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

val placeholderLambda = @Composable {
}

val refreshHeaderLambda: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshHeader(it)
}

val refreshFooterLambda: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshFooter(it)
}
