/*
 * Holds everything the contract list screen draws, plus its refresh and selection callbacks.
 */
package com.ralronex.invoice.ui.contract

import androidx.compose.runtime.Stable
import com.ralronex.invoice.data.Contract
import com.briroza.compose.core.ui.components2.PageState

/**
 * The lambda fields have no equals of their own, so two instances compare equal only if they share
 * the same callbacks.
 */
@Stable
data class InvoiceUIState(
    val pageState: PageState,
    val refreshing: Boolean,
    val contracts: List<Contract>,
    val selectedList: List<Contract>,
    val refresh: () -> Unit,
    val onSelect: (contract: Contract) -> Unit,
    val onSelectAllSemeOrder: (contract: Contract) -> Unit
)
