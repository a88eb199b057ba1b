/*
 * Fetches referenced orders one page at a time into an InvoiceUIState held in uiStateHolder, which
 * starts as Loading. Nothing is requested on creation, so a caller must call requestOrderList.
 * Each successful page replaces the shown orders rather than appending them.
 */
package com.ralronex.qbinvoice.ui.history

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.qbinvoice.data.Order
import com.ralronex.qbinvoice.data.api.InvoiceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReferOrderViewModel : ViewModel() {

    val uiStateHolder = mutableStateOf(InvoiceUIState(PageState.Loading, emptyList()))

    fun requestOrderList(page: Int) {
        ApiUtil.getInstance().createServerApi(InvoiceApi::class.java)
            .referOrders(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {}
            .subscribe(object : CommonSubscriber<BaseEntity<List<Order>>>() {
                // Error only while no orders are shown; otherwise the earlier list stays as
                // Content.
                override fun handleError(e: ApiException) {
                    uiStateHolder.value = uiStateHolder.value.copy(
                        pageState = if (uiStateHolder.value.orders.isEmpty()) PageState.Error else PageState.Content
                    )
                }

                // A null entity or null data leaves the state unchanged, so a first such response
                // keeps the screen Loading.
                override fun handleSuccess(entity: BaseEntity<List<Order>>?) {
                    entity?.let {
                        it.data?.let { data ->
                            uiStateHolder.value = uiStateHolder.value.copy(
                                pageState = if (data.isEmpty()) PageState.Empty else PageState.Content,
                                orders = data
                            )
                        }
                    }
                }

            })
    }
}
