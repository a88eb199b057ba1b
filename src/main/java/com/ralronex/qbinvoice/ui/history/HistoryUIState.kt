/*
 * Snapshot of invoice history state: page status, refresh and load-more flags, invoices, and a
 * refresh callback.
 */
package com.ralronex.qbinvoice.ui.history

import androidx.compose.runtime.Stable
import com.ralronex.qbinvoice.data.InvoiceDetail
import com.briroza.compose.core.ui.components2.PageState

/**
 * Equality also compares the refresh lambda, by reference.
 */
@Stable
data class HistoryUIState(
    val pageState: PageState,
    val refreshing: Boolean,
    val loadingMore: Boolean,
    val invoices: List<InvoiceDetail>,
    val refresh: () -> Unit
)
