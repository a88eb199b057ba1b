/*
 * Setter for the invoice detail fields. It copies one edited value onto a state snapshot captured
 * when the setter is built and passes the result to applyDetailFields.
 */
package com.ralronex.invoice.ui.make

internal class InvoiceStateUpdater(
    private val viewModel: MakeInvoiceViewModel,
    private val state: MakeInvoiceViewModel.UIState,
    private val field: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Edits start from the captured state, not from the view model's current uiState.
        when (field) {
            0 -> viewModel.applyDetailFields(state.copy(addressValue = value as String))
            // Keeps only the characters 0 to 9, so "138-0000 1234" is stored as "13800001234"; the
            // bank account gets the same filter.
            1 -> viewModel.applyDetailFields(state.copy(telephoneValue = (value as String).filter { it in '0'..'9' }))
            2 -> viewModel.applyDetailFields(state.copy(invoiceRemarkValue = value as String))
            3 -> viewModel.applyDetailFields(state.copy(bankAccountValue = (value as String).filter { it in '0'..'9' }))
            else -> viewModel.applyDetailFields(state.copy(originCollectProof = value as String))
        }
    }
}
