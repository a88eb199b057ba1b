/*
 * Supplies a composable that draws the classic pull-down refresh header for the swipe-refresh
 * state it receives.
 */
package com.ralronex.qbbenefit.ui.teacherlist

import androidx.compose.runtime.Composable

import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

internal val RefreshHeaderLambda: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshHeader(it)
}
