/*
 * Holds the data board's Compose state: summary board info, days with records, the selected day's
 * appointments, and a page state for that list. Appointment loading lives here and tracks its own
 * disposable. The board info request's disposable is set from outside through requestDisposable.
 * Both disposables are disposed when the view model is cleared.
 */
package com.ralronex.qbbenefit.ui.databoard

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.qbbenefit.data.AppointmentInfo
import com.ralronex.qbbenefit.data.BoardInfo
import com.ralronex.qbbenefit.data.api.BenefitApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DataBoardViewModel : ViewModel() {
    var requestDisposable: Disposable? = null
    /**
     * Zeroed placeholder shown until the first board info response arrives.
     */
    val boardInfo: MutableState<BoardInfo> = mutableStateOf(BoardInfo(0, 0f, 0, 0, 0, 0, 0, 0))
    val hasRecordDays = mutableStateListOf<String>()
    val appointments = mutableStateListOf<AppointmentInfo>()

    val pageState = mutableStateOf<PageState>(PageState.Loading)

    private var appointmentsDisposable: Disposable? = null

    fun requestAppointments(selectedDay: String) {
        // Disposing the previous call first keeps a slower, older response from overwriting the
        // list for a newly selected day.
        pageState.value = PageState.Loading
        appointmentsDisposable?.dispose()
        val requestMap = mapOf<String, Any>("selectedDay" to selectedDay)
        ApiUtil.getInstance()
            .createServerApi(BenefitApi::class.java)
            .getAppointments(requestMap)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { appointmentsDisposable = it }
            .doOnTerminate { }
            .subscribe(object : CommonSubscriber<BaseEntity<List<AppointmentInfo>>>() {
                override fun handleError(e: ApiException) {
                    pageState.value = PageState.Error
                    ToastUtil.showToast(Toast.LENGTH_SHORT, e.errorMessage)
                }

                override fun handleSuccess(t: BaseEntity<List<AppointmentInfo>>?) {
                    // Null data keeps the previous list, and the page state follows that list:
                    // with three old items and null data the page shows Content, and with no items
                    // it shows Empty.
                    t?.data?.let {
                        appointments.clear()
                        appointments.addAll(it)
                    }
                    if (appointments.isEmpty()) {
                        pageState.value = PageState.Empty
                    } else {
                        pageState.value = PageState.Content
                    }
                }
            })
    }

    /**
     * Disposing both requests stops any pending callback from writing state after the view model
     * is cleared.
     */
    override fun onCleared() {
        appointmentsDisposable?.dispose()
        requestDisposable?.dispose()
        super.onCleared()
    }
}
