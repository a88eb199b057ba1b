/*
 * Fills in and submits an invoice request for the given orders. The form reads its values from the
 * view model's UI state and writes each change back as a copy of that state, through pickers for
 * the content and title type, and text fields for the rest. Submitting first calls
 * validateAndSubmit(true), and only when that returns true does a confirm dialog appear, whose
 * confirm calls it again with false. Once submitSucceeded turns true, the form gives way to a
 * success popup that either returns with a refresh flag for the order list or opens the invoice
 * history.
 */
package com.ralronex.qbinvoice.ui.make

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.ui.components.picker.rememberSingleColumnPickerState
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SYTextField
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.components2.setPreviousResult
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.qbinvoice.R
import com.ralronex.qbinvoice.data.Order
import top.briretia.weui.core.ui.components.dialog.rememberDialogState

/**
 * 申请开票：发票类型、内容与抬头，税号与邮箱，备注；提交前确认，成功后可继续开票或查看开票记录。
 */
@Composable
fun MakeInvoiceScreen(
    orders: List<Order>,
    model: MakeInvoiceViewModel? = null,
    onNavigate: (String) -> Unit,
    onPreviewOrders: () -> Unit,
    onBack: () -> Unit,
) {
    // A passed model takes precedence; otherwise the factory is only used when no view model for
    // this owner exists yet, so orders only count on first creation.
    val vm = model ?: viewModel(factory = MakeInvoiceViewModel.Factory(orders))
    // A snapshot at composition; handlers that change it read a fresh copy rather than this one.
    val state = vm.getUiState()
    val picker = rememberSingleColumnPickerState()
    val toastState = rememberToastState()
    vm.toastState.value.needShowToast { toastState.show(it) }
    val confirm = rememberDialogState()
    val nav = LocalNavController.current
    // Read once here so the same text titles the pickers and prefixes the confirm message.
    val titleLabel = stringResource(R.string.invoice_invoice_title)
    val contentLabel = stringResource(R.string.invoice_invoice_content)

    SYScaffold(title = stringResource(R.string.invoice_page_title_make_invoice), onBackClick = onBack) { innerPadding ->
        if (vm.submitSucceeded.value) {
            SubmitSuccessPop(
                Modifier.padding(innerPadding),
                // The order list reloads on "needRefreshOrder", so the invoiced orders leave it.
                onContinue = { nav?.setPreviousResult("needRefreshOrder", true); onBack() },
                onHistory = { onNavigate("invoice/history") },
            )
            return@SYScaffold
        }
        Box(Modifier.padding(innerPadding).fillMaxSize()) {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp).padding(bottom = 80.dp)
            ) {
                Column(Modifier.fillMaxWidth().roundedBackground().padding(horizontal = 15.dp)) {
                    // The type has no action, so it shows as a plain row without a picker.
                    InfoCell(stringResource(R.string.invoice_invoice_type), vm.invoiceDataEnum.invoiceType[state.invoiceTypeIndex].msg)
                    InfoCell(contentLabel, vm.invoiceDataEnum.invoiceContext[state.contextTypeIndex].msg) {
                        // The picker opens on the current index and reports the choice through the
                        // updater built with selector 0.
                        picker.show(contentLabel, vm.getInvoiceContextMessages(), state.contextTypeIndex, MakeInvoiceUpdater(vm, 0))
                    }
                    InfoCell(titleLabel, vm.invoiceDataEnum.titleType[state.titleTypeIndex].msg) {
                        picker.show(titleLabel, vm.getTitleTypeMessages(), state.titleTypeIndex, MakeInvoiceUpdater(vm, 1))
                    }
                    InfoField(stringResource(R.string.invoice_invoice_taxpayer_name), state.taxpayerName) {
                        // Copies vm.getUiState() at the time of typing, not the composition's
                        // state, so changes made elsewhere since then are kept.
                        vm.setUiState(vm.getUiState().copy(taxpayerName = it))
                    }
                    // The taxpayer code field appears only while the chosen title type's code is
                    // "ENTERPRISE".
                    if (vm.invoiceDataEnum.titleType[state.titleTypeIndex].code == "ENTERPRISE") {
                        InfoField(stringResource(R.string.invoice_invoice_taxpayer_code), state.taxpayerCode, MakeInvoiceUpdater(vm, 2))
                    }
                    InfoField(stringResource(R.string.invoice_invoice_email), state.receiveEmail, MakeInvoiceUpdater(vm, 3))
                    InfoField(stringResource(R.string.invoice_invoice_more_info), state.invoiceRemarkValue, MakeInvoiceUpdater(vm, 4))
                }
                Spacer(Modifier.height(10.dp))
                Column(Modifier.fillMaxWidth().roundedBackground().padding(horizontal = 15.dp)) {
                    // Two decimals, e.g. a total of 12.5 shows as 12.50.
                    InfoCell(stringResource(R.string.invoice_invoice_total_amount), "%.2f".format(state.totalAmount))
                    // Shows how many orders are in the request; the row opens the order preview.
                    InfoCell(stringResource(R.string.invoice_order_count), state.orders.size.toString(), onPreviewOrders)
                }
            }
            // Drawn over the scrolling form; the form's 80 dp bottom padding lets its last rows
            // scroll clear of the button.
            BottomButtonCard(Modifier.align(Alignment.BottomCenter), stringResource(R.string.invoice_action_submit)) {
                if (vm.validateAndSubmit(true)) {
                    // The message uses the taxpayer name from the state of this composition.
                    confirm.show(message = titleLabel + "：" + state.taxpayerName, onConfirm = { vm.validateAndSubmit(false) })
                }
            }
        }
    }
}

/** A label with its value on the right; with an action the row opens it. */
@Composable
private fun InfoCell(label: String, value: String, onClick: (() -> Unit)? = null) {
    // clickable comes before the padding, so the whole padded row answers taps, and rows without
    // an action get no click handling.
    Row(
        Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, Modifier.width(100.dp), fontSize = 15.sp, color = MaterialTheme.toRalroNexColorScheme().secondTextColor)
        Text(value, Modifier.weight(1f), fontSize = 15.sp, color = MaterialTheme.toRalroNexColorScheme().primaryTextColor)
        // The arrow appears only on rows with an action, marking them as tappable.
        if (onClick != null) Text(">", color = MaterialTheme.toRalroNexColorScheme().textColor40)
    }
    SyHorizontalDivider()
}

/** A label with a one-line text field. */
@Composable
private fun InfoField(label: String, value: String, onValueChange: (String) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.width(100.dp), fontSize = 15.sp, color = MaterialTheme.toRalroNexColorScheme().secondTextColor)
        // Input is capped at 100 characters; each change is handed straight to the caller, which
        // stores it in the UI state.
        SYTextField(
            Modifier.weight(1f).padding(vertical = 15.dp),
            value = value,
            placeholder = stringResource(R.string.invoice_invoice_please_input),
            maxLength = 100,
            onValueChange = onValueChange,
        )
    }
    SyHorizontalDivider()
}
