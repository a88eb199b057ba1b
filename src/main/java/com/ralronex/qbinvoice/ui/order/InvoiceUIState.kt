package com.ralronex.qbinvoice.ui.order

import androidx.compose.runtime.Stable
import com.briroza.compose.core.ui.components2.PageState

/**
 * Equality compares the callback fields by reference, so new lambdas make otherwise-equal states
 * unequal.
 */
@Stable
data class InvoiceUIState(
    val pageState: PageState,
    val refreshing: Boolean,
    val loadingMore: Boolean,
    val orders: List<InvoiceOrder>,
    val selectedList: List<InvoiceOrder>,
    val refresh: () -> Unit,
    val onSelect: (InvoiceOrder)->Unit,
    val onSelectAllSemeOrder: ()->Unit
)
