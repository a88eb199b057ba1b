/*
 * Shows a paged, selectable list of orders for making an invoice, with a footer that totals the
 * selection and moves on to the next step. OrderScreen feeds the view model's uiState into a
 * pull-to-refresh and load-more container, a lazy list of ColumnItem rows and the BottomOperator
 * footer. Selection lives in uiState.selectedList: rows write to it through uiState.onSelect, and
 * the footer reads it for the count, the sum, the select-all mark and whether Next is enabled.
 * Paging goes through viewModel.loadNextPage, which is started either by the container's load-more
 * callback or by a scroll watcher. Reloading goes through uiState.refresh or requestOrderList(1).
 */
package com.ralronex.qbinvoice.ui.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.components.toast.ToastHost
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.RadioButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.qbinvoice.R
import com.ralronex.qbinvoice.data.Order
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Shows the order list between a title bar and a fixed footer; onNext receives the selected orders
 * and onHistoryClick is called from the title-bar action.
 */
@Composable
fun OrderScreen(
    viewModel: OrderViewModel = viewModel(),
    onNext: (orders: List<Order>) -> Unit,
    onHistoryClick: () -> Unit
) {
    val uiState = viewModel.uiState
    val refreshState = rememberUltraSwipeRefreshState()
    val coroutineScope = rememberCoroutineScope()
    // ToastHost is emitted here, ahead of the scaffold, on the same line as the list state.
    val listState = rememberLazyListState(); ToastHost()
    // 获取当前路由的 NavBackStackEntry
    val navController = LocalNavController.current
    // When there is no nav controller or back stack entry, needRefresh stays null and no reload is
    // triggered from it.
    val backStackEntry = navController?.currentBackStackEntry
    // 取出并移除返回结果
    val needRefresh = backStackEntry
        ?.savedStateHandle
        ?.remove<Boolean>("needRefreshOrder")
    // Copies the view model's refreshing and loadingMore flags into the container state, so its
    // indicators stop once a request ends. The effect restarts on the first composition and
    // whenever either flag changes. The needRefresh value it checks was taken in the composition
    // that launched it, and because remove() runs on every composition, that value is true only
    // right after a result was stored.
    LaunchedEffect(uiState.refreshing, uiState.loadingMore) {
        refreshState.isRefreshing = uiState.refreshing
        refreshState.isLoading = uiState.loadingMore
        // 根据返回结果刷新数据
        if (needRefresh == true) {
            // Page 1 reloads the list from the start.
            viewModel.requestOrderList(1)
        }
    }
    // 监听滚动状态，当最后一项可见时加载更多
    LaunchedEffect(Unit) {
        // Re-evaluated whenever list layout changes. With 20 items it is true once index 19 is
        // visible. On an empty list lastOrNull() is null and the total minus one is -1, so the
        // result is false and no load starts.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1
        }
            .distinctUntilChanged()
            .collect { isAtBottom ->
                if (viewModel.hasMore && !refreshState.isLoading && isAtBottom) {
                    // Set before loadNextPage so that the next bottom signal or the container's
                    // onLoadMore sees a load in progress and does not request again. The effect
                    // above sets it back from uiState.loadingMore when that flag changes.
                    refreshState.isLoading = true
                    viewModel.loadNextPage()
                }
            }
    }
    SYScaffold(
        title = stringResource(R.string.invoice_page_title_make_invoice),
        actions = {
            Text(
                text = stringResource(R.string.invoice_page_title_invoice_history),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .clickable(onClick = { onHistoryClick() }),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spinner is shown at once, before uiState.refresh runs in the coroutine. The
            // effect above clears the spinner when uiState.refreshing changes.
            val onRefresh: () -> Unit = {
                coroutineScope.launch {
                    refreshState.isRefreshing = true
                    uiState.refresh()
                }
            }
            // weight(1f) gives the list all the height left over, so the BottomOperator below
            // stays pinned at the bottom of the column.
            UltraSwipeRefresh(
                state = refreshState,
                modifier = Modifier.weight(1f),
                onLoadMore = {
                    refreshState.isLoading = true
                    viewModel.loadNextPage()
                },
                onRefresh = onRefresh,
            ) {
                // PageStateView chooses what to show from pageState, and a tap on the no-data view
                // reloads from page 1.
                PageStateView(state = uiState.pageState, noDataStateClick = { viewModel.requestOrderList(1) }) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        content = {
                            items(uiState.orders) { orderItem ->
                                ColumnItem(
                                    order = orderItem,
                                    uiState = uiState,
                                )
                            }
                        },
                    )
                }
            }
            // The callback passes the selected list straight through to the screen's onNext.
            BottomOperator(uiState, Modifier, { onNext(it) })
        }
    }

}

/**
 * One tappable row of the list. Tapping anywhere on it toggles the order through uiState.onSelect,
 * and no ripple is shown.
 */
@Composable
fun ColumnItem(
    order: Order,
    uiState: InvoiceUIState
) {
    // The match is by orderId, not by object identity, so an Order that was loaded again with the
    // same id still shows as selected.
    val selectedOrder = uiState.selectedList.find { order.orderId == it.orderId }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .clickable(interactionSource = null, indication = null, onClick = {
                uiState.onSelect(order)
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        OrderItem(
            order = order,
            selected = selectedOrder != null
        )
    }
}

/**
 * Footer that shows the number of selected orders and their total, a select-all toggle, and the
 * Next button.
 */
@Composable
fun BottomOperator(
    uiState: InvoiceUIState,
    modifier: Modifier,
    onNext: (orders: List<Order>) -> Unit
) {
    // Each availableAmount is summed as a Double. For example, 12.5 and 7.25 give 19.75.
    val amount = uiState.selectedList.sumOf { it.availableAmount.toDouble() }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground()
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Built from three spans: the count text, the amount in the primary colour, and the unit
        // text.
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = MaterialTheme.toRalroNexColorScheme().secondTextColor)) {
                    append(
                        stringResource(
                            R.string.invoice_order_count,
                            uiState.selectedList.size
                        )
                    )
                }
                withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    // The amount is given two decimals with the device locale, so 19.75 can appear
                    // as "19,75" where a comma is the decimal separator.
                    append(String.format(Locale.getDefault(), "%.2f", amount))
                }
                withStyle(style = SpanStyle(color = MaterialTheme.toRalroNexColorScheme().secondTextColor)) {
                    append(stringResource(R.string.invoice_amount_unit))
                }

            },
            fontSize = 13.sp,
        )
        Spacer(modifier = Modifier.height(15.dp))
        HorizontalDashDivider(color = Color(0xFFD8D8D8))
        Spacer(modifier = Modifier.height(15.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the select-all area take the free width and pushes the button to the
            // end of the row.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable(interactionSource = null, indication = null, onClick = {
                        uiState.onSelectAllSemeOrder()
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checked only when the list is not empty and the two counts are equal; only the
                // sizes are compared, not which orders are selected.
                RadioButton(
                    selected = uiState.orders.isNotEmpty() && uiState.selectedList.size == uiState.orders.size,
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(R.string.invoice_select_all_order),
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                    fontSize = 15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Enabled only while at least one order is selected, and it passes
            // uiState.selectedList itself to onNext.
            PrimaryButton(
                modifier = Modifier.defaultMinSize(100.dp, 40.dp),
                text = stringResource(R.string.invoice_action_next),
                enabled = uiState.selectedList.isNotEmpty(),
                onClick = { onNext(uiState.selectedList) }
            )
        }
    }
}
