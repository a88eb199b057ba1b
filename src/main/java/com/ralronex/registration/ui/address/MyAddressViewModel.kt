/*
 * Loads the user's receiving addresses into uiState as soon as the view model is built, and lets
 * the screen reload or delete entries. Each request runs on the IO scheduler, and results are
 * delivered on the main thread to CommonSubscriber handlers. Those handlers rewrite uiState's page
 * state and list, or toastState. A delete updates the local list by removing the matching id
 * instead of fetching again.
 */
package com.ralronex.registration.ui.address

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.registration.data.ReceivingInfo
import com.ralronex.registration.data.api.RegistrationApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MyAddressViewModel(val addressId: String) : ViewModel() {
    /**
     * init runs before uiState below is initialized, so fetchAddresses must not read uiState
     * synchronously. Only its later main-thread callbacks write to it.
     */
    init {
        fetchAddresses()
    }

    /**
     * Starts as Loading with an empty list. refresh is passed by reference so the screen can retry
     * through the state object.
     */
    val uiState = mutableStateOf(
        RegisteredUiState(
            pageState = PageState.Loading,
            data = listOf(),
            refresh = ::refresh
        )
    )
    val toastState = mutableStateOf(ToastData())

    fun getUiState() = uiState.value

    class DeleteAddressSubscriber(val viewModel: MyAddressViewModel, private val addressId: String) :
        CommonSubscriber<BaseEntity<Any>>() {
        /**
         * Replaces the loading toast with a one-second success toast, then drops the deleted id
         * from the current list. Deleting the only entry leaves an empty list and PageState.Empty.
         */
        override fun handleSuccess(result: BaseEntity<Any>?) {
            viewModel.toastState.value =
                viewModel.toastState.value.copy(
                    title = "删除成功",
                    icon = ToastIcon.SUCCESS,
                    duration = 1.seconds
                )
            val addressList = viewModel.getUiState().data.toMutableList()
            addressList.removeIf { it.id == addressId }
            viewModel.uiState.value = viewModel.getUiState().copy(
                pageState = if (addressList.isEmpty()) PageState.Empty else PageState.Content,
                data = addressList
            )
        }

        override fun handleError(e: ApiException) {
            // A fresh ToastData carrying only the message replaces the loading toast.
            viewModel.toastState.value = ToastData(e.message ?: "删除失败")
        }

    }

    /**
     * Shows a loading toast first, then sends the delete for the address id.
     * DeleteAddressSubscriber changes the list only after the server reports success.
     */
    fun deleteAddress(address: ReceivingInfo) {
        val addressId = address.id
        // copy keeps the other toast fields and swaps in a loading toast lasting 120
        // seconds before the delete request starts.
        toastState.value = toastState.value.copy(
            title = "正在删除",
            icon = ToastIcon.LOADING,
            duration = 120.toDuration(DurationUnit.SECONDS),
            mask = true
        )
        ApiUtil.getInstance().createApi(RegistrationApi::class.java)
            .deleteAddress(addressId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {}
            .subscribe(
                DeleteAddressSubscriber(
                    this,
                    addressId
                )
            )
    }

    private fun refresh() {
        // Switching to Loading first lets the screen show progress until the fetch result
        // overwrites the state.
        uiState.value = uiState.value.copy(pageState = PageState.Loading)
        fetchAddresses()
    }

    private fun fetchAddresses() {
        ApiUtil.getInstance().createApi(RegistrationApi::class.java).myAddressList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {}
            .subscribe(object : CommonSubscriber<BaseEntity<List<ReceivingInfo>>>() {
                // A null result, or null or empty data, gives PageState.Empty with an empty list.
                // Otherwise the state becomes Content with the returned entries.
                override fun handleSuccess(result: BaseEntity<List<ReceivingInfo>>?) {
                    uiState.value = uiState.value.copy(
                        pageState = if (result?.data.isNullOrEmpty()) PageState.Empty else PageState.Content,
                        data = result?.data ?: listOf()
                    )
                }

                override fun handleError(e: ApiException) {
                    // Only the page state changes, so the previous list stays in data.
                    uiState.value = uiState.value.copy(pageState = PageState.Error)
                }

            })
    }

    class Factory(val userId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MyAddressViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return MyAddressViewModel(userId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
