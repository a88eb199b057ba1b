/*
 * Bundles what the invoice history screen reads into one immutable value, including the callback
 * that triggers a reload.
 */
package com.ralronex.invoice.ui.history

import androidx.compose.runtime.Stable
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.invoice.data.InvoiceHistory

@Stable
data class HistoryUIState(
        val pageState: PageState,
        val refreshing: Boolean,
        val invoices: List<InvoiceHistory>,
        val refresh: () -> Unit,
)
