/*
 * Shows a read-only preview of the given orders in a titled scaffold, with one OrderItem row per
 * order in a lazily built vertical list. Radio selection is turned off on every row, so the screen
 * only displays the orders and offers no way to pick one.
 */
package com.ralronex.qbinvoice.ui.make

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briroza.compose.core.ui.components2.SYScaffold
import com.ralronex.qbinvoice.R
import com.ralronex.qbinvoice.data.Order
import com.ralronex.qbinvoice.ui.order.OrderItem

@Composable
fun PreviewOrdersScreen(orders: List<Order>) {
    SYScaffold(
        title = stringResource(id = R.string.invoice_page_title_make_invoice)
    ) { innerPadding ->

        val listState = rememberLazyListState()
        // The scaffold's inner padding is applied first, so rows stay inside the area the scaffold
        // reserves, and the 15 dp side margin is then added within it.
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = 15.dp)
                .fillMaxSize(),
            state = listState
        ) {
            // An empty orders list yields an empty list area under the title.
            items(orders) { order ->
                OrderItem(order = order, showRadio = false)
                // Each row, including the last one, is followed by a 10 dp gap.
                Spacer(Modifier.height(10.dp))
            }
        }

    }
}
