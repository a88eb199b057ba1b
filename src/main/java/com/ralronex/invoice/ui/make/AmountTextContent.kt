package com.ralronex.invoice.ui.make

import androidx.compose.runtime.Composable

class AmountTextContent(private val uiState: MakeInvoiceViewModel.UIState) {
    @Composable
    fun Content() {
        // The total goes through toInt, so any fractional part would be dropped.
        AmountText(uiState.totalAmount.toInt())
    }
}
