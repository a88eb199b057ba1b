/*
 * Loads the unregistered-exams list into Compose state. requestData calls the API on the io
 * scheduler, observes on the main thread and passes the result to RequestDataSubscriber, which
 * replaces uiState with a copy. The first state is Loading with an empty list. The refresh lambda
 * in that state points back at refresh, which is public here, so both the screen and outside
 * callers can start a reload.
 */
package com.ralronex.registration.ui.registered

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.registration.data.UnregisterData
import com.ralronex.registration.data.api.RegistrationApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UnregisteredViewModel : ViewModel() {

    val uiState = mutableStateOf(
        UnregisteredUiState(
            pageState = PageState.Loading,
            data = emptyList(),
            refresh = ::refresh,
            isRefreshing = false,
        )
    )

    fun requestData() {
        ApiUtil.getInstance().createApi(RegistrationApi::class.java)
            .getUnregisteredExamList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {}
            .subscribe(RequestDataSubscriber(this))
    }


    fun refresh() {
        // Raises isRefreshing first, and RequestDataSubscriber clears it when the request finishes.
        uiState.value = uiState.value.copy(isRefreshing = true)
        requestData()
    }

    class RequestDataSubscriber(private val viewModel: UnregisteredViewModel) :
        CommonSubscriber<BaseEntity<List<UnregisterData>>>() {
        override fun handleError(e: ApiException?) {
            // On error the last list stays on screen; only the page state switches to Error and
            // the refresh flag is cleared.
            viewModel.apply {
                this.uiState.value = this.uiState.value.copy(
                    pageState = PageState.Error,
                    isRefreshing = false,
                )
            }
        }

        override fun handleSuccess(t: BaseEntity<List<UnregisterData>>?) {
            // A null response or null data is treated as an empty list.
            val data = t?.data ?: emptyList()
            viewModel.apply {
                // For example, a reply with no items gives Empty and one with three items gives
                // Content; isRefreshing is cleared in both cases.
                this.uiState.value = this.uiState.value.copy(
                    pageState = if (data.isEmpty()) PageState.Empty else PageState.Content,
                    data = data,
                    isRefreshing = false,
                )
            }
        }
    }
}
