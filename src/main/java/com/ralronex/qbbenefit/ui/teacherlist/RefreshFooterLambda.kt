/*
 * Supplies a composable that draws the classic pull-up refresh footer for the swipe-refresh state
 * it gets, always with isFinishedAll off.
 */
package com.ralronex.qbbenefit.ui.teacherlist

import androidx.compose.runtime.Composable

import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter

internal val RefreshFooterLambda: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshFooter(it, isFinishedAll = false)
}
