/*
 * Holds the Compose state of the login screen and drives the sending of a verification code.
 * requestSendAuthCode validates the phone and reopens the retry dialog while a code for the same
 * phone is still counting down. Otherwise it clears the old countdown, shows a loading toast and
 * starts verification. The subscriber from createSendAuthCodeSubscriber shows failures as toasts.
 * On success it records the phone and runs a 60-second countdown in viewModelScope, which ends
 * with the view model.
 */
package com.ralronex.userauth.ui.login

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.RexUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.verification.VerificationCodeHelper
import com.weldemex.kuozhi.cuour.module.signIn.ui.SwitchingCallbackAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class LoginViewModel : ViewModel() {
    val toastState: MutableState<ToastData> = mutableStateOf(ToastData())
    val loadingState: MutableState<Boolean> = mutableStateOf(false)
    val phoneState: MutableState<String> = mutableStateOf("")
    val password: MutableState<String> = mutableStateOf("")
    val countDown: MutableIntState = mutableIntStateOf(0) // >0 时为重新发送验证码的倒计时（秒）
    var sentPhone = "" // 记录发送过验证码的手机号
    val showRetryDialog: MutableState<Boolean> = mutableStateOf(false)

    /**
     * At most one countdown job is kept, because each start cancels the previous one first, so two
     * loops never decrement countDown together.
     */
    var countDownJob: Job? = null
    
    // 获取状态值
    fun getLoading(): Boolean {
        return loadingState.value
    }
    
    fun getPhone(): String {
        return phoneState.value
    }
    
    fun getToast(): ToastData {
        return toastState.value
    }

    
    // 验证手机号
    fun validatePhone(): Boolean {
        // Accepts exactly eleven digits beginning with 1; ten digits beginning with 1, or eleven
        // beginning with 2, both fail.
        if (!RexUtil.matchesRegex(getPhone(), "^[1]\\d{10}$")) {
            ToastUtil.showToast(Toast.LENGTH_SHORT, "请输入正确的手机号")
            return false
        }
        return true
    }
    
    // 发送验证码
    fun requestSendAuthCode(context: Context) {
        if (!validatePhone()) return
        // A repeat request for the same phone while countDown is above zero only reopens the retry
        // dialog. A different phone or an expired countdown of 0 falls through to a fresh send.
        if (getPhone() == sentPhone && countDown.intValue > 0) { // 已发送且未过期
            showRetryDialog.value = true
            return
        }
        // Clearing sentPhone and the countdown before verification means a failed send leaves
        // nothing that blocks the next attempt.
        countDown.intValue = 0 // 重置倒计时
        countDownJob?.cancel() // 取消之前的倒计时
        countDownJob = null
        sentPhone = ""
        countDown.intValue = 0
        toastState.value = toastState.value.copy(
            title = "请稍候...",
            icon = ToastIcon.LOADING,
            duration = 3.seconds
        )
        VerificationCodeHelper.startVerification(
            context,
            SwitchingCallbackAdapter(this, 23)
        )
    }
    
    // 创建发送验证码的订阅者
    fun createSendAuthCodeSubscriber(): CommonSubscriber<BaseEntity<Any>> {
        return object : CommonSubscriber<BaseEntity<Any>>() {
            /**
             * A failure only shows the error message, and sentPhone stays empty, so the user can
             * request again at once.
             */
            override fun handleError(e: ApiException) {
                toastState.value = toastState.value.copy(
                    title = e.errorMessage,
                    icon = ToastIcon.FAIL,
                    duration = 2.seconds
                )
            }
            
            override fun handleSuccess(result: BaseEntity<Any>) {
                toastState.value = toastState.value.copy(
                    title = "请稍候...",
                    icon = ToastIcon.LOADING,
                    duration = 1.seconds
                )
                
                // The phone is read when the success arrives, so an edit made while the request
                // was in flight is what gets recorded.
                sentPhone = getPhone() // 记录已发送的手机号
                
                showRetryDialog.value = true
                
                countDown.intValue = 0 // 重置倒计时
                countDownJob?.cancel() // 清理旧任务
                countDownJob = null
                countDown.intValue = 60
                countDownJob = viewModelScope.launch {
                    // Starting at 60, each pass waits one second and then decrements, so after
                    // about 60 seconds countDown reaches 0 and a new send is allowed.
                    while (countDown.intValue > 0) {
                        delay(1000)
                        countDown.intValue--
                    }
                }
            }
        }
    }
}
