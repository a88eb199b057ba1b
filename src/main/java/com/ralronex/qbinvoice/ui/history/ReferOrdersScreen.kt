/*
 * Compose screen that lists the orders for a given type. The view model loads the list when the
 * screen first appears or when the type changes. Its state holder supplies both the page state and
 * the order rows, and the no-data click asks for the same list again.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.ralronex.qbinvoice.R
import com.ralronex.qbinvoice.ui.order.OrderItem

@Composable
fun ReferOrdersScreen(type: Int, model: ReferOrderViewModel = viewModel()) {
    val uiState = model.uiStateHolder.value
    // Keyed on type, so the request runs once for each distinct type and not on every
    // recomposition.
    LaunchedEffect(type) {
        model.requestOrderList(type)
    }
    SYScaffold(title = stringResource(R.string.invoice_page_title_invoice_orders)) {
        PageStateView(state = uiState.pageState, noDataStateClick = {
            model.requestOrderList(type)
        }) {
            val lazyState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier
                    .padding(it)
                    .padding(horizontal = 15.dp)
                    .fillMaxSize(),
                state = lazyState,
            ) {
                // Rows come from the holder's current order list. Each row is shown without a
                // selection radio and is followed by a 10dp gap.
                items(model.uiStateHolder.value.orders) { order ->
                    OrderItem(order = order, showRadio = false)
                    Spacer(modifier = Modifier.height(10.dp))
                }

            }
        }
    }
}
