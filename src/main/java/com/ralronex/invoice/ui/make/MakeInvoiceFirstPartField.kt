/*
 * Shows a full-width text field for the taxpayer name, with a placeholder built from two strings.
 * Edits are sent to the view model through InvoiceFieldUpdater.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briroza.compose.core.ui.components2.SYTextField

internal class MakeInvoiceFirstPartField(
    private val uiState: MakeInvoiceViewModel.UIState,
    private val firstPart: String,
    private val secondPart: String,
    private val viewModel: MakeInvoiceViewModel
) {
    @Composable
    operator fun invoke() {
        // The shown text is read from the uiState given at construction, so it follows edits only
        // if the caller passes the current state. The 50 fills SYTextField's third parameter by
        // position. The placeholder joins the parts with nothing between them: "A" and "B" give
        // "AB".
        SYTextField(
            modifier = Modifier
                .padding(vertical = 15.dp)
                .fillMaxWidth(),
            value = uiState.taxpayerName,
            placeholder = firstPart + secondPart,
            50,
            onValueChange = InvoiceFieldUpdater(viewModel, 3)
        )
    }
}
