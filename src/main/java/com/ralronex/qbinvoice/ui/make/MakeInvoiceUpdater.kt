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
            0 -> model.uiState = model.uiState.copy(contextTypeIndex = p1 as Int)
            1 -> model.uiState = model.uiState.copy(titleTypeIndex = p1 as Int)
            2 -> model.uiState = model.uiState.copy(taxpayerCode = p1 as String)
            3 -> model.uiState = model.uiState.copy(receiveEmail = p1 as String)
            else -> model.uiState = model.uiState.copy(invoiceRemarkValue = p1 as String)
        }
    }
}
