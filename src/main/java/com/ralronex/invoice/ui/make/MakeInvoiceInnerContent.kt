/*
 * Chooses what fills the screen body based on viewModel.submitted: the success popup, or the
 * invoice form. Before submission it wraps the form and submit button in a Column driven by
 * PageStateView, then adds the reconfirm popup after it. The popup and the button share showPopup,
 * so they act on one flag. Both success buttons forward to onResult, through
 * MakeInvoiceCallbackAction built with 1 and 2.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.briroza.compose.core.ui.components2.PageStateView
import com.ralronex.invoice.ui.detail.DetailToggleAction

internal class MakeInvoiceInnerContent(
    private val viewModel: MakeInvoiceViewModel,
    private val onResult: (com.ralronex.invoice.data.model.InvoiceMakeResponse?) -> Unit,
    private val onEditItem: () -> Unit,
    private val onAddItem: () -> Unit,
    private val showPopup: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Once submitted is true, the form and the reconfirm popup leave composition and only the
        // success popup shows, padded by the same innerPadding.
        if (viewModel.submitted.value) {
            submitSuccessPop(
                modifier = Modifier.padding(innerPadding),
                onPositive = MakeInvoiceCallbackAction(onResult, 1),
                onToggleRecord = MakeInvoiceCallbackAction(onResult, 2)
            )
        } else {
            Column(
                modifier = Modifier.padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The content lambda passes its ColumnScope receiver to
                // MakeInvoiceBottomBarContent, whose weight modifier needs one.
                PageStateView(
                    state = viewModel.uiState.pageState,
                    content = {
                        MakeInvoiceBottomBarContent(this, viewModel, onEditItem, onAddItem, showPopup)()
                    }
                )
            }
            // Composed on every pass before submission, with visibility read from showPopup.
            // Dismissing uses DetailToggleAction from the detail package. onOpenBind uses
            // MakeInvoiceToggleAction with 0, while the submit button uses the same class with 1.
            reconfirmMakeInfoPop(
                visible = showPopup.value,
                viewModel = viewModel,
                onDismiss = DetailToggleAction(showPopup, 4),
                onOpenBind = MakeInvoiceToggleAction(viewModel, showPopup, 0)
            )
        }
    }
}
