/*
 * Shows the invoice history as a pull-to-refresh list, with page state, invoices and the refresh
 * action all taken from the view model's UI state. Refresh starts from the pull gesture or from a
 * one-shot back stack flag, and the header spinner follows the state's refreshing field.
 */
package com.ralronex.invoice.ui.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.components2.PageStateView
import com.ralronex.course.ui.orders.OrderActionRunner
import com.ralronex.invoice.data.InvoiceHistory
import kotlinx.coroutines.launch

/**
 * Both callbacks receive the affected InvoiceHistory; onLongClick is wired to the row's re-invoice
 * action.
 */
@Composable
fun InvoiceHistoryScreen(
    model: InvoiceHistoryViewModel = viewModel(),
    onClick: (InvoiceHistory) -> Unit,
    onLongClick: (InvoiceHistory) -> Unit,
) {

    val uiState: com.ralronex.invoice.ui.history.HistoryUIState = model.uiState.value

    // 下拉刷新配置
    val refreshState = rememberUltraSwipeRefreshState()
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val navController = com.briroza.compose.core.ui.components2.LocalNavController.current
    // Flag left by another screen on the back stack entry; consumed once read
    val needRefreshHistory = navController?.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("needRefreshHistory")

    // 同步刷新状态，并按需重新加载
    LaunchedEffect(uiState.refreshing) {
        refreshState.isRefreshing = uiState.refreshing
        // The flag was captured when this effect launched and is removed on read, so a later
        // relaunch sees null and does not reload again.
        if (needRefreshHistory == true) {
            model.refresh()
        }
    }

    // 使用 UltraSwipeRefresh 下拉刷新
    UltraSwipeRefresh(
        state = refreshState,
        onRefresh = {
            scope.launch {
                // Shows the spinner at once; it clears only when uiState.refreshing changes and
                // the effect above copies it back.
                refreshState.isRefreshing = true
                uiState.refresh.invoke()
            }
        },
        modifier = Modifier.fillMaxSize(),
        headerIndicator = {
            ClassicRefreshHeader(it)
        }
    ) {
        // Remembered per model, so the empty-state click keeps the same runner across
        // recompositions.
        PageStateView(
            noDataStateClick = remember(model) { OrderActionRunner(model, 4) }::invoke,
            state = uiState.pageState
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                // No keys are given, so rows are tracked by position.
                items(
                    items = uiState.invoices
                ) { history ->
                    HistoryItem(
                        item = history,
                        onItemClick = onClick,
                        onReInvoice = onLongClick
                    )
                }
            }
        }
    }
}
