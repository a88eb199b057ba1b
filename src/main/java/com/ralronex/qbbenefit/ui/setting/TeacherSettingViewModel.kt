/*
 * Holds the Compose state for the teacher time-setting screen and the RxJava subscribers that
 * write server replies back into it. Loading sets pageState to Loading and fetches configs on the
 * io scheduler. ServiceTimeConfigSubscriber then fills serviceTimeConfigs and switches the page to
 * Content, or to Error on failure. The subscribers are nested rather than inner classes and
 * receive the view model explicitly. SetServiceTimeConfigSubscriber swaps the toast and then flags
 * saveSuccess, while the public-status subscribers keep publicStatus in step with the server.
 */
package com.ralronex.qbbenefit.ui.setting

import android.widget.Toast
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.qbbenefit.data.ProviderServiceState
import com.ralronex.qbbenefit.data.ServiceTimeConfig
import com.ralronex.qbbenefit.data.TimeConfigOperation
import com.ralronex.qbbenefit.data.api.BenefitApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class TeacherSettingViewModel : ViewModel() {
    val publicStatus = mutableStateOf(false)
    val serviceTimeConfigs = mutableStateListOf<ServiceTimeConfig>()
    /**
     * Pending edits read by TeacherSettingAction, which compares each entry's originStatus with
     * its appointmentAction to decide whether that entry is submitted.
     */
    val timeOperations = mutableStateListOf<TimeConfigOperation>()
    val saveSuccess = mutableStateOf(false)
    val toastState = mutableStateOf(ToastData())
    val pageState = mutableStateOf<PageState>(PageState.Loading)

    fun getServiceTimeConfig() {
        pageState.value = PageState.Loading
        ApiUtil.getInstance().createServerApi(BenefitApi::class.java)
            .getServiceTimeConfig()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe(ServiceTimeConfigSubscriber(this))
    }

    class ServiceTimeConfigSubscriber(private val viewModel: TeacherSettingViewModel) :
        CommonSubscriber<BaseEntity<List<ServiceTimeConfig>>>() {
        override fun handleSuccess(t: BaseEntity<List<ServiceTimeConfig>>?) {
            viewModel.viewModelScope.launch {
                // A null entity or null data adds nothing, but the page still switches to Content.
                viewModel.serviceTimeConfigs.addAll(t?.data.orEmpty())
                viewModel.pageState.value = PageState.Content
            }
        }

        override fun handleError(e: ApiException) {
            viewModel.pageState.value = PageState.Error
            ToastUtil.showToast(Toast.LENGTH_SHORT, e.message)
        }
    }

    class ProviderServiceStateSubscriber(private val viewModel: TeacherSettingViewModel) :
        CommonSubscriber<BaseEntity<ProviderServiceState>>() {
        override fun handleSuccess(t: BaseEntity<ProviderServiceState>?) {
            // Only a publicStatus of exactly 1 counts as public; a missing entity or missing data
            // reads as false.
            viewModel.publicStatus.value = t?.data?.publicStatus == 1
        }

        override fun handleError(e: ApiException) = Unit
    }

    class ProviderServiceSetSubscriber(
        private val viewModel: TeacherSettingViewModel,
        private val targetState: Boolean
    ) :
        CommonSubscriber<BaseEntity<Any>>() {
        /**
         * Success leaves publicStatus as it is.
         */
        override fun handleSuccess(t: BaseEntity<Any>?) = Unit

        override fun handleError(e: ApiException) {
            // Roll the switch back when the request fails
            viewModel.publicStatus.value = !targetState
        }
    }

    class SetServiceTimeConfigSubscriber(private val viewModel: TeacherSettingViewModel) :
        CommonSubscriber<BaseEntity<Any>>() {
        override fun handleSuccess(t: BaseEntity<Any>?) {
            viewModel.toastState.value = viewModel.toastState.value.copy(
                "保存成功",
                ToastIcon.SUCCESS,
                1.seconds
            )
            viewModel.viewModelScope.launch {
                // The one-second wait matches the success toast's duration, so saveSuccess turns
                // true only after the toast has had time to show.
                delay(1000)
                viewModel.saveSuccess.value = true
            }
        }

        override fun handleError(e: ApiException) {
            // An error reuses the toast to show the exception message for one second and does not
            // touch saveSuccess.
            viewModel.toastState.value = viewModel.toastState.value.copy(
                e.message,
                ToastIcon.SUCCESS,
                1.seconds
            )
        }
    }


}
