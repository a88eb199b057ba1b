/*
 * Draws one contract row of the invoice contract list and decides what a tap on it does.
 * ContractItem only renders: the row drops to half opacity when couldInvoice is false and the
 * radio shows the given selection, and it takes no click itself. ContactUsClick routes the tap by
 * the contract's own couldInvoice field, so the Boolean passed to ContractItem and that field must
 * agree for the dimming and the tap to match.
 */
package com.ralronex.invoice.ui.contract

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.ui.components.toast.ToastState
import com.briroza.compose.core.ui.components2.RadioButton
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.invoice.R
import com.ralronex.invoice.data.Contract

/**
 * One contract card of the contract list; a contract that can't join the selection is dimmed.
 */
@Composable
fun ContractItem(contract: Contract, modifier: Modifier = Modifier, selected: Boolean, couldInvoice: Boolean) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (couldInvoice) 1f else 0.5f)
            .roundedBackground()
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected)
        Spacer(modifier = Modifier.width(10.dp))
        // Weight 1 gives the text column the width left between radio and amount, which keeps the
        // amount at the row's end.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            Text(
                text = contract.classNameCite,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 15.sp
            )
            Spacer(modifier = Modifier.height(6.dp))
            // Contract number and registration date, separated by two spaces.
            Text(
                text = "${contract.crmContractNo}  ${contract.registerDate}",
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 12.sp
            )
        }
        // Trailing zeros are stripped, e.g. 1200.50 becomes 1200.5 and 1200.0 becomes 1200;
        // toPlainString keeps the stripped 1200 from showing as 1.2E+3.
        Text(
            text = contract.couldInvoiceMoney.toBigDecimal().stripTrailingZeros().toPlainString() + stringResource(R.string.invoice_amount_unit),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 15.sp
        )
    }
}

/**
 * A tap on a contract: one that can be invoiced joins or leaves the selection, any other shows the
 * contact-us text.
 */
fun ContactUsClick(contract: Contract, uiState: InvoiceUIState, toastState: ToastState, contactUs: String) {
    // Only the value 1 counts as invoiceable; 0 or any other value goes to the toast.
    if (contract.couldInvoice == 1) {
        // onSelect toggles, so a second tap on the same contract removes it again.
        uiState.onSelect(contract)
    } else {
        toastState.show(contactUs)
    }
}
