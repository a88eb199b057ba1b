/*
 * Holds composable lambdas as plain values, so callers can pass ready-made refresh indicators and
 * the clock calendar screen without writing their own.
 */
package com.ralronex.course.ui.clock

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

/**
 * Each indicator lambda takes the swipe-refresh state and passes it straight to the classic
 * indicator.
 */
val refreshHeaderLambda = @Composable { it: UltraSwipeRefreshState ->
    ClassicRefreshHeader(state = it)
}

val refreshFooterLambda = @Composable { it: UltraSwipeRefreshState ->
    ClassicRefreshFooter(state = it)
}

val clockCalendarScreenLambda = @Composable {
    com.ralronex.course.ui.clock.ClockCalendarScreen()
}
