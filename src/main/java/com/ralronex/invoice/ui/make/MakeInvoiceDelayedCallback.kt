/*
 * Waits two seconds inside a coroutine, then calls the callback with null if the scope is still
 * active.
 */
package com.ralronex.invoice.ui.make

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class MakeInvoiceDelayedCallback(
    private val callback: (com.ralronex.invoice.data.model.InvoiceMakeResponse?) -> Unit
) {
    suspend fun runAfterDelay(scope: CoroutineScope) {
        delay(2000)
        // Skips the callback if cancellation arrives just as the delay returns.
        if (scope.isActive) {
            callback(null)
        }
    }
}
