/*
 * Holds the state of a paged, selectable order list and loads it from the invoice order API, ten
 * orders per request. Every change replaces the whole InvoiceUIState through copy, and because
 * that value lives in Compose state, readers recompose on each write. Refresh, next-page loading
 * and the two selection actions all end in either requestOrderList or a selection update. A
 * generation counter lets responses for later pages that were requested before the latest refresh
 * be dropped.
 */
package com.ralronex.qbinvoice.ui.order

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.qbinvoice.data.ListPage
import com.ralronex.qbinvoice.data.Order
import com.ralronex.qbinvoice.data.api.InvoiceApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderViewModel : ViewModel() {
    /**
     * Set only after a successful response with data, to true when that page had at least one
     * record; an error leaves it unchanged.
     */
    var hasMore = false
    /**
     * Holds the page number the server reported, not the one requested, and loadNextPage asks for
     * the one after it, so a failed load asks for the same page again next time.
     */
    var currentPage = 1
    /**
     * Bumped by each refresh; requestOrderList captures it when a request starts and compares it
     * again on success.
     */
    private var refreshGeneration = 0

    init {
        requestOrderList(1)
    }

    private val uiStateHolder =
        mutableStateOf(
            InvoiceUIState(
                pageState = PageState.Content,
                refreshing = true,
                loadingMore = false,
                orders = emptyList(),
                selectedList = emptyList(),
                ::refresh,
                ::onToggleSelected,
                onSelectAllSemeOrder = ::onSelectAllSemeOrder,
            ),
        )
    /**
     * Writes go to Compose state, so a change is only seen when the whole value is replaced, as
     * each method here does through copy.
     */
    var uiState: InvoiceUIState
        get() = uiStateHolder.value
        set(value) {
            uiStateHolder.value = value
        }

    fun refresh() {
        uiState = uiState.copy(refreshing = true)
        // Incremented before the request, so the new first-page request captures the new
        // generation while next-page requests already in flight still hold the old one.
        refreshGeneration++
        requestOrderList(1)
    }

    /**
     * Membership is decided by orderId, not object equality, so a reloaded Order with the same id
     * toggles the existing entry off: with [A(id 1)] selected, toggling a fresh instance with id 1
     * leaves an empty list.
     */
    fun onToggleSelected(order: Order) {
        val selectOrder =
            uiState.selectedList.firstOrNull {
                it.orderId == order.orderId
            }
        if (selectOrder == null) {
            uiState =
                uiState.copy(
                    selectedList = uiState.selectedList + order,
                )
        } else {
            val newList = uiState.selectedList.toMutableList()
            // Removes the stored instance found above, which may be a different object from the
            // argument.
            newList.remove(selectOrder)
            uiState = uiState.copy(selectedList = newList)
        }
    }

    /**
     * Compares only the counts: with 10 orders and 3 selected it selects all 10, and with all 10
     * selected it clears the selection.
     */
    fun onSelectAllSemeOrder() {
        if (uiState.selectedList.size == uiState.orders.size) {
            uiState = uiState.copy(selectedList = emptyList())
        } else {
            uiState = uiState.copy(selectedList = uiState.orders)
        }
    }

    fun loadNextPage() {
        uiState =
            uiState.copy(
                loadingMore = true,
            )
        // loadingMore is set just before this, and both success and error clear it again.
        requestOrderList(currentPage + 1)
    }

    /**
     * The page size is fixed at 10; the call runs on the IO scheduler and both handlers run on the
     * main thread, where uiState is written.
     */
    fun requestOrderList(page: Int) {
        val generation = refreshGeneration
        ApiUtil
            .getInstance()
            .createServerApi(InvoiceApi::class.java)
            .invoiceOrderList(page, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {}
            .subscribe(
                object : CommonSubscriber<BaseEntity<ListPage<Order>>>() {
                    // A first-page error shows the error page only when no orders are on screen;
                    // otherwise the list stays and only the loading flags are cleared.
                    override fun handleError(e: ApiException) {
                        uiState =
                            uiState.copy(
                                pageState =
                                    if (page == 1 && uiState.orders.isEmpty()) {
                                        PageState.Error
                                    } else {
                                        PageState.Content
                                    },
                                refreshing = false,
                                loadingMore = false,
                            )
                    }

                    // First-page responses are always applied, even when a newer refresh has
                    // started; only later pages are checked against the generation.
                    override fun handleSuccess(t: BaseEntity<ListPage<Order>>?) {
                        if (page != 1 && generation != refreshGeneration) {
                            // A refresh started after this later page was requested; its records
                            // belong to the old list.
                            uiState = uiState.copy(loadingMore = false)
                            return
                        }
                        uiState = uiState.copy(refreshing = false, loadingMore = false)
                        // With no data, the flags are still cleared above, but orders, currentPage
                        // and hasMore keep their earlier values.
                        t?.data?.let { data ->
                            currentPage = data.current
                            data.records?.let {
                                // Branches on the page number the server returned: page 1 replaces
                                // the list and empties the selection, and any other page appends
                                // to the list and keeps the selection.
                                if (currentPage == 1) {
                                    uiState =
                                        uiState.copy(
                                            pageState =
                                                if (data.records.isEmpty()) {
                                                    PageState.Empty
                                                } else {
                                                    PageState.Content
                                                },
                                            refreshing = false,
                                            orders = data.records,
                                            selectedList = emptyList(),
                                        )
                                } else {
                                    val list = uiState.orders.toMutableList()
                                    list.addAll(data.records)
                                    uiState =
                                        uiState.copy(
                                            pageState =
                                                if (list.isEmpty()) {
                                                    PageState.Empty
                                                } else {
                                                    PageState.Content
                                                },
                                            loadingMore = false,
                                            orders = list,
                                        )
                                }
                            }
                            // Paging stops only after an empty page: for 23 orders, pages 1 to 3
                            // hold 10, 10 and 3 records, and it takes a fourth request returning 0
                            // records to set this to false.
                            hasMore = data.records.isNotEmpty()
                        }
                    }
                },
            )
    }
}
