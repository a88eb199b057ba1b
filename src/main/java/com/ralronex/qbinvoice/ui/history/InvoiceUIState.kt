/*
 * Holds a page status and the order list shown for it, as Compose state.
 */
package com.ralronex.qbinvoice.ui.history

import androidx.compose.runtime.Stable
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.qbinvoice.data.Order

@Stable
data class InvoiceUIState(
    val pageState: PageState,
    val orders: List<Order>,
)
