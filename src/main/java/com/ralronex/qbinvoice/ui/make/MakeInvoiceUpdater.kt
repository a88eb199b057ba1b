package com.ralronex.qbinvoice.ui.make

class MakeInvoiceUpdater(
    @JvmField val model: MakeInvoiceViewModel,
    @JvmField val kind: Int,
) : Function1<Any, Unit> {
    /**
     * Kinds outside 0–3 all write the remark; an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> model.setUiState(model.getUiState().copy(contextTypeIndex = p1 as Int))
            1 -> model.setUiState(model.getUiState().copy(titleTypeIndex = p1 as Int))
            2 -> model.setUiState(model.getUiState().copy(taxpayerCode = p1 as String))
            3 -> model.setUiState(model.getUiState().copy(receiveEmail = p1 as String))
            else -> model.setUiState(model.getUiState().copy(invoiceRemarkValue = p1 as String))
        }
    }
}
