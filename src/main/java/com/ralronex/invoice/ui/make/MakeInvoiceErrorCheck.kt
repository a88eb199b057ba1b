/*
 * Starts a coroutine only when the view model's page is in the Error state. That coroutine reports
 * a null result after MakeInvoiceDelayedCallback's two-second wait; in any other state, nothing
 * happens.
 */
package com.ralronex.invoice.ui.make

import com.briroza.compose.core.ui.components2.PageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MakeInvoiceErrorCheck(
    private val viewModel: MakeInvoiceViewModel,
    private val scope: CoroutineScope,
    private val callback: (com.ralronex.invoice.data.model.InvoiceMakeResponse?) -> Unit
) {
    fun check() {
        if (viewModel.uiState.pageState == PageState.Error) {
            scope.launch {
                // this is the launched coroutine's own scope, so cancelling that job or the outer
                // scope stops the callback. Each call made while in Error starts a separate timer.
                MakeInvoiceDelayedCallback(callback).runAfterDelay(this)
            }
        }
    }
}
