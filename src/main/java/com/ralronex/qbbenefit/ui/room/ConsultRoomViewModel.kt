/*
 * Loads consult info for one consult id into Compose state. While the consult is pending, it runs
 * a one-second countdown that marks the consult as started and schedules a refetch. getConsultInfo
 * waits the given delay in viewModelScope, then calls the API on the io scheduler and handles the
 * result on the main thread. A success stores the info, seeds remainingSeconds and may start the
 * countdown, while an error shows a toast.
 */
package com.ralronex.qbbenefit.ui.room

import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.f_2
import com.baijiayun.a_2
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.qbbenefit.data.ZixunInfo
import com.ralronex.qbbenefit.data.api.BenefitApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConsultRoomViewModel(private val consultId: Int) : ViewModel() {
    val consultInfoState = mutableStateOf<ZixunInfo?>(null)
    /**
     * Seconds until start, copied from beginRemainTime on each success and decremented only by the
     * countdown job.
     */
    private var remainingSeconds = 0
    private var countDownJob: Job? = null

    fun getConsultInfo(delay: Long) {
        viewModelScope.launch {
            delay(delay)
            ApiUtil.getInstance().createServerApi(BenefitApi::class.java)
                .getZixunInfo(consultId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(a_2(f_2(25), 29))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(StaticInitAction(0))
                .subscribe(object : CommonSubscriber<BaseEntity<ZixunInfo>>() {
                    override fun handleError(e: ApiException?) {
                        ToastUtil.showToast(Toast.LENGTH_SHORT, e!!.errorMessage)
                    }

                    override fun handleSuccess(objs: BaseEntity<ZixunInfo>?) {
                        objs as BaseEntity<ZixunInfo>? ?: return
                        val info = objs.data ?: return
                        consultInfoState.value = info
                        remainingSeconds = info.beginRemainTime

                        // 只有在时间有效且状态为待开始(0)时才启动倒计时
                        if (remainingSeconds > 0 && info.zixunStatus == 0) {
                            // Cancelling the old job keeps a single countdown ticking, so a
                            // refetch that still reports status 0 restarts from the new
                            // remainingSeconds rather than doubling the decrements.
                            countDownJob?.cancel()
                            countDownJob = viewModelScope.launch {
                                // Example: beginRemainTime 3 gives three 1-second ticks, then
                                // status 1 is set locally and getConsultInfo(3000) refetches,
                                // which starts another countdown only if the server again reports
                                // a positive time and status 0.
                                while (remainingSeconds > 0) {
                                    delay(1000)
                                    remainingSeconds--
                                }
                                // 倒计时结束后，将状态置为1并刷新UI
                                consultInfoState.value = consultInfoState.value?.copy(zixunStatus = 1)
                                // 3s后再请求一次接口
                                getConsultInfo(3000)
                            }
                        }
                    }
                })
        }
    }

    class Factory(private val consultId: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ConsultRoomViewModel::class.java)) {
                // Unchecked cast, valid because the isAssignableFrom check passed.
                return ConsultRoomViewModel(consultId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
