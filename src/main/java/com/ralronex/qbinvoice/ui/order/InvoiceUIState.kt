/*
 * Holds what the order list screen renders: page state, refresh and load-more flags, the orders
 * and the selected subset, and the callbacks the screen invokes.
 */
package com.ralronex.qbinvoice.ui.order

import androidx.compose.runtime.Stable
import com.ralronex.qbinvoice.data.Order
import com.briroza.compose.core.ui.components2.PageState

@Stable
data class InvoiceUIState(
    val pageState: PageState,
    val refreshing: Boolean,
    val loadingMore: Boolean,
    val orders: List<Order>,
    val selectedList: List<Order>,
    val refresh: () -> Unit,
    val onSelect: (Order)->Unit,
    val onSelectAllSemeOrder: ()->Unit
)
