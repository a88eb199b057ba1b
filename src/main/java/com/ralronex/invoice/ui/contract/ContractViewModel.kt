/*
 * Holds the invoice contract list as one Compose state object and changes it only by replacing it
 * with copies. The state carries its own callbacks for refresh, single selection and select-all of
 * a major, so the screen reads data and calls back through the same value. Loading starts at
 * construction; a response replaces the list, keeps only picks still present and sets the page to
 * Empty or Content, while an error only moves the page to Error. Contracts are matched by
 * contractId throughout.
 */
package com.ralronex.invoice.ui.contract

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.invoice.data.Contract
import com.ralronex.invoice.data.api.InvoiceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The contracts that can be invoiced, and the ones picked for one invoice: picked contracts share
 * one invoice major and can be invoiced.
 */
class ContractViewModel : ViewModel() {
    /**
     * The callbacks are method references bound to this instance, so every copy of the state still
     * calls back here.
     */
    var uiState by mutableStateOf(
        InvoiceUIState(
            pageState = PageState.Loading,
            refreshing = false,
            contracts = emptyList(),
            selectedList = emptyList(),
            refresh = ::refresh,
            onSelect = ::select,
            onSelectAllSemeOrder = ::selectAllSameMajor
        )
    )
        private set

    init {
        // pageState starts as Loading, so the first frame shows the loading page until this
        // request answers.
        requestContractList()
    }

    private fun refresh() {
        // Set before the request so the pull indicator shows; handleSuccess and handleError both
        // set it back to false.
        uiState = uiState.copy(refreshing = true)
        requestContractList()
    }

    /** A picked contract is dropped, any other is added. */
    private fun select(contract: Contract) {
        val selected = uiState.selectedList
        uiState = uiState.copy(
            selectedList = if (selected.any { it.contractId == contract.contractId }) {
                selected.filter { it.contractId != contract.contractId }
            } else {
                // Appended, so the list keeps the order of the taps.
                selected + contract
            }
        )
    }

    /** Picks every invoiceable contract of the contract's major, or none once all are picked. */
    private fun selectAllSameMajor(contract: Contract) {
        // Candidates are the tapped contract's major with couldInvoice 1; e.g. of three major-A
        // contracts with one not invoiceable, the other two are candidates.
        val sameMajor = uiState.contracts.filter { it.invoiceMajor == contract.invoiceMajor && it.couldInvoice == 1 }
        // all is true on an empty list, so with no candidates the selection is cleared.
        val allPicked = sameMajor.all { candidate -> uiState.selectedList.any { it.contractId == candidate.contractId } }
        // Replaces instead of merging, so picks of another major are dropped; e.g. a major-B pick
        // is gone after selecting all of major A.
        uiState = uiState.copy(selectedList = if (allPicked) emptyList() else sameMajor)
    }

    fun requestContractList() {
        // Fetched on the IO scheduler and delivered on the main thread, where the subscriber
        // writes the state.
        ApiUtil.getInstance().createApi(InvoiceApi::class.java).canInvoiceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<List<Contract>>>() {
                override fun handleError(e: ApiException) {
                    // The contracts and picks from before are kept; only the page state and
                    // refreshing change.
                    uiState = uiState.copy(refreshing = false, pageState = PageState.Error)
                }

                override fun handleSuccess(data: BaseEntity<List<Contract>>?) {
                    // A null body or null data counts as an empty list and leads to the Empty
                    // page.
                    val contracts = data?.data ?: emptyList()
                    // Picks that are gone from the new list are dropped.
                    uiState = uiState.copy(
                        refreshing = false,
                        contracts = contracts,
                        selectedList = uiState.selectedList.filter { picked -> contracts.any { it.contractId == picked.contractId } },
                        pageState = if (contracts.isEmpty()) PageState.Empty else PageState.Content
                    )
                }
            })
    }
}
