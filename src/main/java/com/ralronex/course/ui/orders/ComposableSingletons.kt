/*
 * Holds composable lambdas as fields of one object, so each call site reuses the same lambda
 * instance instead of allocating a new one on every recomposition. The pager, swipe-refresh
 * indicators, list spacer and previews read these fields directly.
 */
package com.ralronex.course.ui.orders

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.ralronex.course.data.Order

@Suppress("unused")
object ComposableSingletons {
    /**
     * Invoked by the pager with the page index, which is forwarded unchanged to ContractScreen.
     */
    @JvmField
    val pageContent: @Composable PagerScope.(Int) -> Unit = { page ->
        ContractScreen(page)
    }

    // Classic refresh header indicator
    @JvmField
    val refreshHeader: @Composable (UltraSwipeRefreshState) -> Unit = { state ->
        ClassicRefreshHeader(state)
    }

    // Classic refresh footer indicator
    @JvmField
    val refreshFooter: @Composable (UltraSwipeRefreshState) -> Unit = { state ->
        ClassicRefreshFooter(state)
    }

    /**
     * Adds a fixed 15dp gap above the first list item.
     */
    @JvmField
    val listTopSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(15.dp))
    }

    /**
     * Preview-only sample order that renders OrderItem with the cancelled status.
     */
    @JvmField
    val orderItemPreview: @Composable () -> Unit = {
        OrderItem(
            Order(
                "CR2026010109524819862",
                "研究生考试（MBA/MEM/MPA）笔试备份",
                "",
                "2026-09-29",
                "cancelled",
                "",
                "",
                ""
            )
        )
    }

    /**
     * Preview of page 1, built with a view model constructed from 0.
     */
    @JvmField
    val screenPreview: @Composable () -> Unit = {
        ContractScreen(1, ClassroomOrderViewModel(0))
    }
}
