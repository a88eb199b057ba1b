/*
 * Applies one form edit to the invoice view model: kind picks which field a copy of the current UI
 * state gets, and setUiState stores that copy.
 */
package com.ralronex.qbinvoice.ui.make

class MakeInvoiceUpdater(
    @JvmField val model: MakeInvoiceViewModel,
    @JvmField val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // Kinds 0–1 expect an Int and 2–3 a String; any other kind sets invoiceRemarkValue.
        when (kind) {
            0 -> model.setUiState(model.getUiState().copy(contextTypeIndex = value as Int))
            1 -> model.setUiState(model.getUiState().copy(titleTypeIndex = value as Int))
            2 -> model.setUiState(model.getUiState().copy(taxpayerCode = value as String))
            3 -> model.setUiState(model.getUiState().copy(receiveEmail = value as String))
            else -> model.setUiState(model.getUiState().copy(invoiceRemarkValue = value as String))
        }
    }
}
