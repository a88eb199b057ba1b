/*
 * Defines the fixed set of invoice screens as a sealed class hierarchy.
 */
package com.ralronex.invoice.ui

sealed class Screen {
    class MakeInvoice : Screen()
    class MakeInvoiceMore : Screen()
    class MakeInvoicePreview : Screen()
    class InvoiceHome : Screen()
    class InvoiceDetail : Screen()
}
