/*
 * Defines a composable lambda that takes no parameters and emits no UI.
 */
package com.ralronex.qbinvoice.ui.make

import androidx.compose.runtime.Composable

val makeInvoiceScreenLambda: @Composable () -> Unit = {

}
