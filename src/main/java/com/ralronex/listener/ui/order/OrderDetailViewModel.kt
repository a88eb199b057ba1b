/*
 * Holds Compose state for one order detail screen and fills it from a single network request. A
 * caller sets orderId, either directly or through loadOrderDetail, and then getOrderDetail fetches
 * on the IO scheduler and delivers the result on the main thread, where the state is written. A
 * non-null payload is stored and pageState becomes Content; a null payload gives Empty, and an
 * error gives Error plus a toast. isLoading is cleared in all three cases.
 */
package com.ralronex.listener.ui.order

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.OrderDetail
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderDetailViewModel : ViewModel() {
    var orderId = 0
    val isLoading = mutableStateOf(false)
    /**
     * Starts as Loading, so the screen shows that state until the first response arrives.
     */
    val pageState = mutableStateOf<PageState>(PageState.Loading)
    val orderDetailState = mutableStateOf(OrderDetail())
    fun currentOrderDetail() = orderDetailState.value

    /** Shows the loading indicator and fetches the given order's detail. */
    fun loadOrderDetail(orderId: Int) {
        this.orderId = orderId
        isLoading.value = true
        getOrderDetail()
    }

    /**
     * Reads orderId when it is called, so set the id first; this method does not raise isLoading
     * itself.
     */
    fun getOrderDetail() {
        ApiUtil.getInstance()
            .createServerApi(ListenerApi::class.java)
            .getOrderDetail(orderId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
            }
            .subscribe(
                object : CommonSubscriber<BaseEntity<OrderDetail>?>() {
                    override fun handleError(apiException: ApiException) {
                        isLoading.value = false
                        pageState.value = PageState.Error
                        ToastUtil.showToast(0, apiException.errorMsg)
                    }

                    override fun handleSuccess(data: BaseEntity<OrderDetail>?) {
                        isLoading.value = false
                        val detail = data?.data
                        // A null wrapper or null inner data counts as empty, and the previous
                        // orderDetailState is kept.
                        if (detail == null) {
                            pageState.value = PageState.Empty
                            return
                        }
                        orderDetailState.value = detail
                        pageState.value = PageState.Content
                    }
                },
            )
    }
}
