/*
 * Loads a single invoice's detail from the network and exposes it to Compose as observable state.
 * requestDetail runs the request on the IO scheduler and delivers the result on the main thread,
 * where the subscriber callbacks update pageState and invoiceList.
 */
package com.ralronex.invoice.ui.detail

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.invoice.data.InvoiceDetail
import com.ralronex.invoice.data.api.InvoiceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InvoiceDetailViewModel : ViewModel() {

    /**
     * Starts as Loading and requestDetail never sets it back to Loading, so a repeated call keeps
     * showing the previous Content or Error until the new result arrives.
     */
    val pageState = mutableStateOf<PageState>(PageState.Loading)
    /**
     * Holds at most one element, the fetched detail, wrapped in a list for list-based UI.
     */
    val invoiceList = mutableStateOf<List<InvoiceDetail>>(emptyList())


    fun requestDetail(id: String) {
        ApiUtil.getInstance().createApi(InvoiceApi::class.java).invoiceDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(StaticInitAction(0))
            .subscribe(object : CommonSubscriber<BaseEntity<InvoiceDetail>?>() {

                // Any API failure maps to Error and leaves invoiceList untouched, so earlier
                // content stays in the list.
                override fun handleError(e: ApiException?) {
                    pageState.value = PageState.Error
                }

                override fun handleSuccess(bean: BaseEntity<InvoiceDetail>?) {
                    pageState.value = PageState.Content
                    // Content is written first. A null body or null data then overwrites it with
                    // Error within the same main-thread callback and returns before invoiceList is
                    // changed.
                    val detail= bean?.data?:kotlin.run {
                        pageState.value = PageState.Error
                        return
                    }
                    invoiceList.value = listOf(detail)
                }
            })
    }
}
