/*
 * Shows the receiver email input for invoice creation. The field is bound to the UI state's
 * receiveEmail and sends each edit back to the view model through an InvoiceFieldUpdater.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.briroza.compose.core.ui.components2.SYTextField

/**
 * The placeholder is prefix followed directly by suffix, with no separator between them.
 */
class EmailFieldContent(
    private val uiState: MakeInvoiceViewModel.UIState,
    private val prefix: String,
    private val suffix: String,
    private val viewModel: MakeInvoiceViewModel,
    private val keyboardController: SoftwareKeyboardController
) {
    @Composable
    fun Content() {
        // The displayed text is always uiState.receiveEmail, so typed characters show only once an
        // updated state is passed back in. Input is capped at 50 characters.
        SYTextField(
            value = uiState.receiveEmail,
            placeholder = "$prefix$suffix",
            onValueChange = InvoiceFieldUpdater(viewModel, 5),
            maxLength = 50,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            // Any IME action closes the keyboard
            keyboardActions = KeyboardActions(onAny = { keyboardController.hide() }),
            modifier = Modifier
                .padding(vertical = 15.dp)
                .fillMaxWidth()
        )
    }
}
