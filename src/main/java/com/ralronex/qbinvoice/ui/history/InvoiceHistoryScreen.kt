/*
 * Shows one page of invoices at a time, with pull-to-refresh and automatic loading of more pages.
 * Date filters come in as parameters and are copied into the view model. Flags from the view
 * model's uiState drive the swipe-refresh widget. A layout watcher on the list asks for the next
 * page when the last row becomes visible. Tapping an item stores it in selectedItem, which opens
 * the detail popup; dismissing the popup clears it.
 */
package com.ralronex.qbinvoice.ui.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.toEpochMillis
import com.briroza.compose.core.utils.formatDate
import com.briroza.compose.core.utils.openUrl
import com.ralronex.qbinvoice.data.InvoiceDetail
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone

/**
 * 发票历史记录页。
 *
 * @param status 发票状态筛选（null 为全部），也用于区分 ViewModel 实例
 * @param startDate 查询起始日期（与 endDate 同时不为 null 时才生效）
 * @param endDate 查询截止日期（与 startDate 同时不为 null 时才生效）
 */
@Composable
fun InvoiceHistoryScreen(
    status: String?,
    startDate: LocalDate?,
    endDate: LocalDate?,
    viewModel: InvoiceHistoryViewModel = viewModel(
        key = "History_page_$status",
        factory = InvoiceHistoryViewModel.Factory(status),
    ),
) {
    val uiState = viewModel.uiState
    val refreshState = rememberUltraSwipeRefreshState()
    val listState = rememberLazyListState()

    val scope = rememberCoroutineScope()
    var selectedItem by remember { mutableStateOf<InvoiceDetail?>(null) }
    val context = LocalContext.current

    // The filter applies only when both dates are set. If only one is set, both values become null
    // and the query has no date range. Dates are turned into epoch millis in UTC and then
    // formatted as yyyy-MM-dd.
    LaunchedEffect(startDate, endDate) {
        val newStartTime = if (startDate != null && endDate != null) {
            formatDate(startDate.toEpochMillis(TimeZone.UTC), "yyyy-MM-dd")
        } else {
            null
        }
        val newEndTime = if (startDate != null && endDate != null) {
            formatDate(endDate.toEpochMillis(TimeZone.UTC), "yyyy-MM-dd")
        } else {
            null
        }
        // The view model outlives this effect, so comparing first means a range it already holds
        // causes no extra refresh when the effect restarts.
        if (viewModel.startDate != newStartTime || viewModel.endDate != newEndTime) {
            viewModel.startDate = newStartTime
            viewModel.endDate = newEndTime
            viewModel.uiState.refresh()
        }
    }

    // This sync runs one way only: the view model's flags decide what the refresh indicators show.
    LaunchedEffect(uiState.refreshing, uiState.loadingMore) {
        refreshState.isRefreshing = uiState.refreshing
        refreshState.isLoading = uiState.loadingMore
    }

    // distinctUntilChanged makes only changes into or out of the bottom state reach the collector,
    // so staying at the bottom does not fire again.
    LaunchedEffect(Unit) {
        // 列表是否已滚动到最后一项
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // With 20 rows and last visible index 19, 19 >= 19 gives true. With an empty list the
            // index is null, so this is false.
            lastVisibleIndex != null && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }.distinctUntilChanged().collect { isBottom ->
            if (viewModel.hasMore) {
                // 加锁：如果上一次的加载更多请求仍在进行中（refreshState.isLoading 为 true），直接丢弃本次触发
                if (!refreshState.isLoading && isBottom) {
                    // 1. 同步锁定 Loading 状态
                    refreshState.isLoading = true

                    // 同时设置 uiState 的 loadingMore 标志
                    viewModel.uiState = viewModel.uiState.copy(
                        loadingMore = true
                    )

                    // The next page is currentPage + 1. Both loading flags are set before this
                    // call, so a second bottom signal is dropped while this request is running.
                    viewModel.requestInvoiceList(viewModel.currentPage + 1)
                }
            }
        }
    }

    val navController = LocalNavController.current

    UltraSwipeRefresh(
        state = refreshState,
        onRefresh = {
            scope.launch {
                // The header is set to refreshing right away, before uiState reports that it is
                // refreshing.
                refreshState.isRefreshing = true
                uiState.refresh()
            }
        },
        modifier = Modifier.fillMaxSize(),
        headerIndicator = { ClassicRefreshHeader(it) },
    ) {
        // pageState chooses what is shown. The list is drawn only in the content slot, and tapping
        // the no-data state starts a refresh.
        PageStateView(
            state = uiState.pageState,
            noDataStateClick = { viewModel.uiState.refresh() },
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp),
                state = listState
            ) {
                // A 10dp spacer comes before every row, including the first one.
                items(uiState.invoices) { item ->
                    Spacer(modifier = Modifier.height(10.dp))
                    HistoryItem(
                        item = item,
                        onViewDetail = { clickedItem ->
                            selectedItem = clickedItem
                        },
                        onOrderClick = { clickedItem ->
                            navController?.navigate("invoice/referorders?applyId=${clickedItem.id}")
                        },
                        onDownload = { clickedItem ->
                            openUrl(context, clickedItem.invoiceUrl!!)
                        },
                    )
                }
            }
        }
    }

    // The popup is visible only while selectedItem is not null. Dismissing it sets selectedItem
    // back to null.
    InvoiceDetailPop(selectedItem != null, selectedItem) { selectedItem = null }
}
