/*
 * Setter that writes one invoice field into the view model's uiState. A field index, fixed when
 * the setter is built, chooses the field, and the state is replaced with a copy.
 */
package com.ralronex.invoice.ui.make

internal class InvoiceFieldUpdater(
    private val viewModel: MakeInvoiceViewModel,
    private val field: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Indexes 0 to 2 expect an Int and 3 onward a String, so a value of the other type fails
        // the cast with ClassCastException; any index above 4 sets receiveEmail.
        when (field) {
            0 -> viewModel.uiState = viewModel.uiState.copy(contextTypeIndex = value as Int)
            1 -> viewModel.uiState = viewModel.uiState.copy(titleTypeIndex = value as Int)
            2 -> {
                val next = value as Int
                viewModel.uiState = viewModel.uiState.copy(invoiceTypeIndex = next)
                // A special invoice forces the title type whose code is 1
                if (viewModel.isSpecialInvoice()) {
                    // The new invoiceTypeIndex is stored before isSpecialInvoice is asked.
                    // indexOfFirst gives -1 when no title type has code 1; with title codes [0, 1]
                    // the title index becomes 1.
                    viewModel.uiState = viewModel.uiState.copy(
                        invoiceTypeIndex = next,
                        titleTypeIndex = viewModel.invoiceDataEnum.invoiceTitleType.indexOfFirst { it.code == 1 }
                    )
                }
            }
            3 -> viewModel.uiState = viewModel.uiState.copy(taxpayerName = value as String)
            4 -> viewModel.uiState = viewModel.uiState.copy(taxpayerCode = value as String)
            else -> viewModel.uiState = viewModel.uiState.copy(receiveEmail = value as String)
        }
    }
}
