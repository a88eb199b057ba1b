/*
 * Click handler that passes one invoice to a callback, choosing by type what it passes: its id,
 * the whole detail, or its URL.
 */
package com.ralronex.qbinvoice.ui.history

import com.ralronex.qbinvoice.data.InvoiceDetail

//操作行动
class InvoiceClickAction(val callback: (Any) -> Unit, val result: InvoiceDetail, val type: Int) :
    () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                callback.invoke(result.id)
            }

            1 -> {
                callback.invoke(result)
            }

            else -> {
                // Any type other than 0 or 1 ends up here, and it needs a non-null invoiceUrl.
                callback.invoke(result.invoiceUrl!!)
            }
        }
    }
}
