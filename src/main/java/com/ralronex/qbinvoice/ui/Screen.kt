/*
 * Closed set of screen destinations, each its own subclass for exhaustive matching.
 */
package com.ralronex.qbinvoice.ui

sealed class Screen {
    class MakeInvoice : Screen()
    class MakeOrdersPreview : Screen()

    class ReferOrders : Screen()
    class InvoiceOrders : Screen()
    class InvoiceHistory : Screen() // 发票记录历史
}
