/*
 * Holds the invoice-history screen state in a Compose mutable state and fills it from a network
 * request that starts as soon as the model is created. Each request runs on the IO scheduler and
 * delivers on the main thread. There, success or error replaces the state through copy and clears
 * refreshing.
 */
package com.ralronex.invoice.ui.history

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.invoice.data.InvoiceHistory
import com.ralronex.invoice.data.api.InvoiceApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InvoiceHistoryViewModel : ViewModel() {
    /**
     * Starts with refreshing true because init sends the first request at once, and the state
     * carries ::refresh so the UI can trigger reloads.
     */
    val uiState = mutableStateOf(
        HistoryUIState(
            pageState = PageState.Content,
            refreshing = true,
            invoices = emptyList(),
            refresh = ::refresh
        )
    )

    init {
        requestInvoiceList()
    }

    fun refresh() {
        // Marks refreshing first, and the request's handlers clear it when the response arrives.
        uiState.value = uiState.value.copy(refreshing = true)
        requestInvoiceList()
    }

    fun requestInvoiceList() {
        ApiUtil.getInstance().createApi(InvoiceApi::class.java).historyInvoiceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
            }
            .subscribe(object :
                CommonSubscriber<BaseEntity<List<InvoiceHistory>>>() {
                // Keeps the previously loaded invoices and only switches the page to Error.
                override fun handleError(e: ApiException) {
                    uiState.value = uiState.value.copy(
                        refreshing = false,
                        pageState = PageState.Error
                    )
                }

                override fun handleSuccess(data: BaseEntity<List<InvoiceHistory>>?) {
                    // If the response or its data is null, it is treated as an empty list.
                    (data?.data ?: emptyList()).let {
                        uiState.value = uiState.value.copy(
                            refreshing = false,
                            invoices = it,
                            pageState = if (it.isEmpty()) {
                                PageState.Empty
                            } else {
                                PageState.Content
                            }
                        )
                    }
                }
            })
    }
}
