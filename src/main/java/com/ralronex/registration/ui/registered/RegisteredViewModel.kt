/*
 * Drives the registered-exams screen. requestData and requestExamSummary each build a
 * RegistrationApi call, run it on the io scheduler and deliver the result on the main thread to a
 * nested subscriber, which writes back into this view model's Compose state. uiState holds the
 * page state, the list and the refresh flag. Its refresh lambda points back at the private
 * refresh, so the screen can reload without calling the view model. PostAddressSubscriber shows a
 * toast and rewrites the matching list item, and the selection actions write selectedId.
 */
package com.ralronex.registration.ui.registered

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.registration.data.ExamCenterSummary
import com.ralronex.registration.data.RegisteredData
import com.ralronex.registration.data.api.RegistrationApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RegisteredViewModel : ViewModel() {

    /**
     * Starts in Loading with an empty list. Every update replaces the whole value with a copy, so
     * Compose sees a new object and recomposes.
     */
    val uiState = mutableStateOf(
        RegisteredUiState(
            pageState = PageState.Loading,
            data = emptyList(),
            refresh = ::refresh,
            isRefreshing = false,
        )
    )
    /**
     * Keeps its default ExamCenterSummary until a reply arrives with non-null data; a failed or
     * empty reply leaves the earlier value in place.
     */
    val examSummary = mutableStateOf(ExamCenterSummary())

    /**
     * Null until SelectAddressAction or SelectWithoutAddressAction records the id of the chosen
     * registration.
     */
    var selectedId: String? = null

    val toastState = mutableStateOf(ToastData())

    fun getUiState() = uiState.value

    fun requestData() {
        // The request runs on the io scheduler and is observed on the main thread, so
        // RequestDataSubscriber can write the Compose state directly.
        ApiUtil.getInstance().createApi(RegistrationApi::class.java)
            .getRegisteredExamList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {}
            .subscribe(RequestDataSubscriber(this))
    }

    fun requestExamSummary() {
        ApiUtil.getInstance().createApi(RegistrationApi::class.java)
            .getExamCenterSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {}
            .subscribe(RequestExamSummarySubscriber(this))
    }


    /**
     * Private, so the screen reaches it only through the refresh lambda held in uiState.
     */
    private fun refresh() {
        // isRefreshing is raised before the request; RequestDataSubscriber lowers it again on
        // error or on success.
        uiState.value = getUiState().copy(isRefreshing = true)
        requestData()
    }

    class RequestDataSubscriber(private val viewModel: RegisteredViewModel) :
        CommonSubscriber<BaseEntity<List<RegisteredData>>>() {
        override fun handleError(e: ApiException?) {
            viewModel.apply {
                // Only pageState and isRefreshing change, so the screen keeps the last list it
                // received.
                this.uiState.value = this.getUiState().copy(
                    pageState = PageState.Error,
                    isRefreshing = false,
                )
            }
        }

        override fun handleSuccess(t: BaseEntity<List<RegisteredData>>?) {
            // A null response or null data is treated as an empty list.
            val data = t?.data ?: emptyList()
            viewModel.apply {
                // For example, a successful reply with zero items gives Empty and one with three
                // items gives Content; in both cases the refresh flag drops to false.
                this.uiState.value = this.getUiState().copy(
                    pageState = if (data.isEmpty()) PageState.Empty else PageState.Content,
                    data = data,
                    isRefreshing = false,
                )
            }
        }
    }

    class RequestExamSummarySubscriber(private val viewModel: RegisteredViewModel) :
        CommonSubscriber<BaseEntity<ExamCenterSummary>>() {
        override fun handleError(e: ApiException?) {
        }

        override fun handleSuccess(t: BaseEntity<ExamCenterSummary>?) {
            // examSummary changes only when both the reply and its data are non-null.
            t?.data?.also {
                viewModel.apply {
                    this.examSummary.value = it
                }
            }
        }
    }

    /**
     * addressId is written into the list item whose id equals registeredId once the save succeeds.
     */
    class PostAddressSubscriber(
        private val viewModel: RegisteredViewModel,
        private val addressId: String?,
        private val registeredId: String?,
    ) : CommonSubscriber<BaseEntity<Any>>() {
        override fun handleSuccess(t: BaseEntity<Any>?) {
            viewModel.apply {
                toastState.value = toastState.value.copy(
                    title = "保存成功",
                    icon = ToastIcon.SUCCESS,
                    duration = 1.toDuration(DurationUnit.SECONDS)
                )
                // The matching item is replaced by a copy with the new address, so its row redraws;
                // nothing changes when no id matches.
                this.uiState.value = this.getUiState().copy(
                    data = this.getUiState().data.map { if (it.id == registeredId) it.copy(addressId = addressId) else it }
                )
            }
        }

        override fun handleError(e: ApiException) {
            // Falls back to a fixed message when the exception carries no errorMessage.
            val text = e.errorMessage ?: "确认地址失败"
            viewModel.apply {
                // Builds a new ToastData instead of copying the current one, so only the text is
                // set and all other fields take their defaults.
                toastState.value = ToastData(text)
            }
        }
    }
}
