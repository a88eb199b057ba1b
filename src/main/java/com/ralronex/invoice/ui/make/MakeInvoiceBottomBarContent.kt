/*
 * Fills a column with the invoice form, stretched over the free height, and places a submit button
 * beneath it. The button's action receives the same view model and showPopup flag that
 * MakeInvoiceInnerContent also hands to the reconfirm popup, so both work on one flag.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.ralronex.invoice.R

internal class MakeInvoiceBottomBarContent(
    private val columnScope: ColumnScope,
    private val viewModel: MakeInvoiceViewModel,
    private val onEditItem: () -> Unit,
    private val onAddItem: () -> Unit,
    private val showPopup: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // weight is an extension on ColumnScope, so the scope passed in is needed to build it.
        // Weight 1f gives the form whatever height is left once the button is measured, which
        // keeps the button at the bottom.
        val fillModifier = with(columnScope) {
            Modifier.weight(1f)
        }.padding(start = 0.dp, top = 0.5.dp, end = 0.dp, bottom = 3.dp)
        // The form is emitted before the button, so it sits above the button in the column.
        MakeInvoiceScreenContent(
            modifier = fillModifier,
            viewModel = viewModel,
            onEditItem = onEditItem,
            onAddItem = onAddItem
        )
        // 提交按钮
        BottomButtonCard(
            text = stringResource(R.string.invoice_action_submit),
            onClick = MakeInvoiceToggleAction(viewModel, showPopup, 1)
        )
    }
}
