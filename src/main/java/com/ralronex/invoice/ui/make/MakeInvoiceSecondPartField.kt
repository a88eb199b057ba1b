/*
 * Shows a full-width text field for the taxpayer code, with a placeholder built from three
 * strings. Edits are sent to the view model through InvoiceFieldUpdater.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briroza.compose.core.ui.components2.SYTextField

internal class MakeInvoiceSecondPartField(
    private val uiState: MakeInvoiceViewModel.UIState,
    private val partOne: String,
    private val partTwo: String,
    private val partThree: String,
    private val viewModel: MakeInvoiceViewModel
) {
    @Composable
    operator fun invoke() {
        // The shown text is read from the uiState given at construction, so it follows edits only
        // if the caller passes the current state. The 30 fills SYTextField's third parameter by
        // position. The placeholder joins the three parts with no separator: "A", "B" and "C" give
        // "ABC".
        SYTextField(
            modifier = Modifier
                .padding(vertical = 15.dp)
                .fillMaxWidth(),
            value = uiState.taxpayerCode,
            placeholder = partOne + partTwo + partThree,
            30,
            onValueChange = InvoiceFieldUpdater(viewModel, 4)
        )
    }
}
