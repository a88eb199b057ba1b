/*
 * Renders the invoice total held in the UI state through AmountText.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.runtime.Composable

class AmountTextContent(private val uiState: MakeInvoiceViewModel.UIState) {
    @Composable
    fun Content() {
        AmountText(uiState.totalAmount)
    }
}
