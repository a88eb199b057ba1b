/*
 * Loads the invoice history ten records per page, filtered by startDate, endDate and status, and
 * publishes it as Compose state in uiState. Page 1 is requested on creation and by refresh, which
 * replaces the list; other pages are appended. refreshGeneration lets a response tell whether a
 * refresh started after its request.
 */
package com.ralronex.qbinvoice.ui.history

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.qbinvoice.data.InvoiceDetail
import com.ralronex.qbinvoice.data.ListPage
import com.ralronex.qbinvoice.data.api.InvoiceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class InvoiceHistoryViewModel(private val status: String?) : ViewModel() {
    var startDate: String? = null
    var endDate: String? = null

    var currentPage = 1
    var hasMore = false
    /**
     * Bumped by each refresh; each request captures it so a later page can notice a refresh
     * started meanwhile.
     */
    private var refreshGeneration = 0

    /**
     * Starts with refreshing true because init requests page 1 at once; refresh is passed as a
     * reference so the UI can reload.
     */
    var uiState by mutableStateOf(
        HistoryUIState(
            pageState = PageState.Content,
            refreshing = true,
            loadingMore = false,
            invoices = emptyList(),
            refresh = ::refresh
        )
    )

    fun refresh() {
        uiState = uiState.copy(refreshing = true)
        refreshGeneration++
        requestInvoiceList(1)
    }


    /**
     * Page size is fixed at 10, and the filters are read when the request is built, so change them
     * before calling refresh.
     */
    fun requestInvoiceList(page: Int) {
        val generation = refreshGeneration
        ApiUtil.getInstance().createServerApi(InvoiceApi::class.java)
            .historyInvoiceList(page, 10, startDate, endDate, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {}
            .subscribe(object : CommonSubscriber<BaseEntity<ListPage<InvoiceDetail>>>() {
                override fun handleError(e: ApiException) {

                    // Error only when page 1 fails with nothing shown; otherwise the old items
                    // stay and both flags clear.
                    uiState = uiState.copy(
                        pageState = if (page == 1 && uiState.invoices.isEmpty()) PageState.Error else PageState.Content,
                        refreshing = false,
                        loadingMore = false
                    )
                }

                override fun handleSuccess(entity: BaseEntity<ListPage<InvoiceDetail>>?) {
                    // Page-1 answers are always applied. Example: page 3 is requested at
                    // generation 0, then refresh makes it 1, so the page 3 answer is dropped.
                    if (page != 1 && generation != refreshGeneration) {
                        // A refresh started after this later page was requested; its records
                        // belong to the old list.
                        uiState = uiState.copy(loadingMore = false)
                        return
                    }
                    entity?.data?.let { data ->
                        currentPage = data.current
                        data.records?.let {
                            // The server's current page, not the requested one, decides: 1
                            // replaces the list, while 2 with 10 records turns 10 items into 20.
                            if (currentPage == 1) {
                                uiState = uiState.copy(
                                    pageState = if (it.isEmpty()) PageState.Empty else PageState.Content,
                                    refreshing = false,
                                    invoices = it
                                )
                            } else {
                                val list = uiState.invoices.toMutableList()
                                list.addAll(it)
                                uiState = uiState.copy(
                                    pageState = if (list.isEmpty()) PageState.Empty else PageState.Content,
                                    loadingMore = false,
                                    invoices = list
                                )
                            }
                        }
                        // Any non-empty page sets hasMore, so the end is only known once an empty
                        // page arrives.
                        hasMore = data.records?.isNotEmpty() == true
                    }
                    // A response without records still clears both flags; the list and pageState
                    // stay as they were.
                    if (entity?.data?.records == null) {
                        uiState = uiState.copy(refreshing = false, loadingMore = false)
                    }

                }

            })
    }

    init {
        viewModelScope.launch {
            requestInvoiceList(1)
        }
    }


    class Factory(private val status: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(InvoiceHistoryViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return InvoiceHistoryViewModel(status) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }
}
