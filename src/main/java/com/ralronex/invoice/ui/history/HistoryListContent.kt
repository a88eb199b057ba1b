/*
 * Supplies lazy-list content from the history state: one InvoiceHistoryItem per entry in
 * state.invoices, each given both click callbacks, then a trailing spacer.
 */
package com.ralronex.invoice.ui.history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.ralronex.invoice.data.InvoiceHistory

class HistoryListContent(
    private val state:  HistoryUIState,
    private val onItemClick: (InvoiceHistory.Item) -> Unit,
    private val onRetryClick: (InvoiceHistory.Item) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.invoices) { invoice ->
            InvoiceHistoryItem(invoice, onItemClick, onRetryClick)
        }
        // Always added after the rows, so the spacer ends the list even when it is empty.
        scope.item {
            ListSpacerDefault()
        }
    }
}
