/*
 * Renders a pull-to-refresh list of contracts from the view model's UI state, lets the user build
 * a selection, and hands the selected contracts to the caller when they continue. ContractScreen
 * holds the refresh, list and toast states. It composes one ColumnItem per contract and, once
 * something is selected, a BottomOperator bar. ColumnItem decides for each row whether it can join
 * the current selection, judged against the last selected contract, and sends taps to
 * ContactUsClick. BottomOperator totals the selected amounts, offers a select-all toggle through
 * onSelectAllSemeOrder, and passes the selection to onNextClick. All three read and act on the
 * same InvoiceUIState instance.
 */
package com.ralronex.invoice.ui.contract

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.components.toast.ToastState
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.RadioButton
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.invoice.R
import com.ralronex.invoice.data.Contract
import kotlinx.coroutines.launch

@Composable
fun ContractScreen(
  vm: ContractViewModel = viewModel(),
  onNextClick: (List<Contract>) -> Unit
) {
  val invoiceUIState = vm.uiState

  val refreshState = rememberUltraSwipeRefreshState()
  val scope = rememberCoroutineScope()

  val listState = rememberLazyListState()
  val toastState = rememberToastState()

  // The flag is taken out of the back stack entry as soon as it is read
  val needRefresh = LocalNavController.current?.currentBackStackEntry?.savedStateHandle
    ?.remove<Boolean>("needRefreshContract")
  // The effect reruns whenever the refreshing flag changes and copies it into the swipe indicator
  // state. A reload is requested only when the back stack entry carried a true
  // "needRefreshContract" value; since that value is removed when read, later reads return null.
  LaunchedEffect(invoiceUIState.refreshing) {
    refreshState.isRefreshing = invoiceUIState.refreshing
    if (needRefresh == true) {
      vm.requestContractList()
    }
  }

  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    UltraSwipeRefresh(
      state = refreshState,
      onRefresh = {
        scope.launch {
          // Setting the indicator before calling refresh shows the spinner at once; the effect
          // above later syncs it back from the state's refreshing flag.
          refreshState.isRefreshing = true
          invoiceUIState.refresh()
        }
      },
      modifier = Modifier.weight(1f),
      headerIndicator = {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(bottom = 10.dp),
          contentAlignment = Alignment.Center
        ) {
          CircularProgressIndicator(modifier = Modifier.size(26.dp), strokeWidth = 3.dp)
        }
      }
    ) {
      // When the page state reports no data, tapping that view asks the view model to load the
      // list again.
      PageStateView(state = invoiceUIState.pageState, noDataStateClick = {
        vm.requestContractList()
      }) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
          items(invoiceUIState.contracts) { contract ->
            ColumnItem(contract, invoiceUIState, toastState)
          }
        }
      }
    }

    // The bar appears only when at least one contract is selected, which lets BottomOperator call
    // last() on the selection without an empty check.
    if (invoiceUIState.selectedList.isNotEmpty()) {
      BottomOperator(invoiceUIState, Modifier) { onNextClick(it) }
    }
  }

}

@Composable
fun BottomOperator(
  invoiceUIState: InvoiceUIState,
  modifier: Modifier,
  onNextClick: (List<Contract>) -> Unit
) {
  val selectedList = invoiceUIState.selectedList
  // Amounts are summed as BigDecimal; stripTrailingZeros followed by toPlainString prints a total
  // of 100.00 as 100 rather than 1E+2.
  val totalMoney = selectedList.sumOf { it.couldInvoiceMoney.toBigDecimal() }
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(MaterialTheme.colorScheme.surface)
      .padding(15.dp)
  ) {
    Text(
      buildAnnotatedString {
        withStyle(SpanStyle(color = MaterialTheme.toRalroNexColorScheme().secondTextColor)) {
          append(stringResource(R.string.invoice_order_count, selectedList.size))
        }
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
          // The decimal sum keeps the fraction, so amounts of 120.5 and 30.8 display as 151.3.
          append(totalMoney.stripTrailingZeros().toPlainString())
        }
        withStyle(SpanStyle(color = MaterialTheme.toRalroNexColorScheme().secondTextColor)) {
          append(stringResource(R.string.invoice_amount_unit))
        }
      },
      fontSize = 13.sp
    )
    Spacer(modifier = Modifier.height(15.dp))
    SyHorizontalDivider(color = Color(0xFFD8D8D8))
    Spacer(modifier = Modifier.height(15.dp))
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Row(
        modifier = Modifier
          .weight(1f)
          .clickable(interactionSource = null, indication = null) {
            // The most recently selected contract is passed as the reference, the same one the
            // row's radio state below is computed from.
            invoiceUIState.onSelectAllSemeOrder(selectedList.last())
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        val lastSelectedContract = selectedList.last()
        // Contracts that could still be added to the current selection
        val selectableList = invoiceUIState.contracts.filter {
          // A contract counts as still addable when it is not already in the selection (matched by
          // equals, whereas ColumnItem matches by contractId), shares the last selection's
          // invoiceMajor, and has couldInvoice equal to 1.
          selectedList.indexOf(it) == -1 &&
            lastSelectedContract.invoiceMajor == it.invoiceMajor &&
            it.couldInvoice == 1
        }
        // The radio shows as selected once no addable contract remains, for example when every
        // major A contract with couldInvoice 1 is already selected.
        RadioButton(selected = selectableList.isEmpty())
        Spacer(modifier = Modifier.width(10.dp))
        Text(
          text = stringResource(R.string.invoice_select_all_order),
          color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
          fontSize = 15.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
        )
      }
      // The click reads selectedList at tap time, so the caller receives the selection as it
      // stands at that moment.
      PrimaryButton(
        modifier = Modifier.defaultMinSize(100.dp, 40.dp),
        text = stringResource(R.string.invoice_action_next),
        onClick = { onNextClick(invoiceUIState.selectedList) }
      )
    }
  }
}

@Composable
fun ColumnItem(
  contract: Contract,
  invoiceUIState: InvoiceUIState,
  toastState: ToastState
) {
  // The last selected contract is the reference for eligibility, while membership in the selection
  // is found by contractId.
  val lastSelectedContract = invoiceUIState.selectedList.lastOrNull()
  val selectedContract = invoiceUIState.selectedList.firstOrNull {
    it.contractId == contract.contractId
  }
  // With nothing selected every item is clickable; otherwise only items sharing the selection's invoice major
  val couldInvoice = !(lastSelectedContract != null &&
    (lastSelectedContract.invoiceMajor != contract.invoiceMajor || contract.couldInvoice != 1))
  // The string is resolved here because stringResource can only be called during composition, not
  // inside the click lambda.
  val contactStr = stringResource(R.string.invoice_toast_contact_us)
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(15.dp, 0.dp)
      .clickable(interactionSource = null, indication = null, enabled = couldInvoice) {
        ContactUsClick(contract, invoiceUIState, toastState, contactStr)
      },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Spacer(modifier = Modifier.height(10.dp))
    // selected is true when any selected contract has this contractId, and couldInvoice is passed
    // on unchanged.
    ContractItem(contract, selected = selectedContract != null, couldInvoice = couldInvoice)
  }
}
