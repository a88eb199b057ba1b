/*
 * Drives a password-change screen that checks input locally and then submits the change to the
 * server. At construction it fills phone from the signed-in user, decrypting the stored mobile and
 * falling back to the plain one. Sending a code goes through VerificationCodeHelper, and the two
 * nested subscriber classes forward server results to onAuthCodeSent, which runs a 60-second
 * resend countdown, or to onAuthCodeVerified, which advances stepState. updatePassword checks
 * phone, the step's credential and the new passwords, then posts an UpdatePasswordReq and on
 * success sets finished.
 */
package com.ralronex.userauth.ui.password

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldemex.kuozhi.cuour.module.signIn.ui.SwitchingCallbackAdapter
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.utils.EncryptUtil
import com.ralronex.common.utils.RexUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.verification.VerificationCodeHelper
import com.ralronex.userauth.AuthActivity
import com.ralronex.userauth.data.UpdatePasswordReq
import com.ralronex.userauth.data.api.ApiLogin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class PasswordViewModel : ViewModel() {

    /**
     * Holds the running countdown loop so that a new code send can cancel it before starting
     * another.
     */
    var countDownJob: Job? = null
    /**
     * step decides which credential updatePassword checks and sends: 1 sends authCode, 2 sends
     * oldPassword, and any other value skips both checks and sends no info.
     */
    internal var step = 1 // 1 验证码校验 2 旧密码校验
    /**
     * stepState is what getStep exposes; it starts equal to step but changes separately, e.g.
     * onAuthCodeVerified sets it to 2 while step stays 1.
     */
    var stepState by mutableStateOf(step) // 1 验证手机 2 输入新密码
    var finished by mutableStateOf(false) // 是否完成
        private set
    var phone by mutableStateOf("") // 手机号
    var authCode by mutableStateOf("") // 验证码
    var oldPassword by mutableStateOf("") // 旧密码
    var newPassword by mutableStateOf("") // 新密码
    var confirmPassword by mutableStateOf("") // 确认密码
    var toast by mutableStateOf(ToastData())
    /**
     * -1 means no countdown has started yet; while the value is above 0 requestSendAuthCode does
     * nothing, and it is 0 once a 60-second run ends.
     */
    var countdown by mutableIntStateOf(-1)

    init {
        viewModelScope.launch {
            // The app variant picks the user store: QB when isPsy or isJfsm holds, KT otherwise;
            // without an access token phone is left unchanged.
            if (ApplicationProvider.isPsy() || ApplicationProvider.isJfsm()) {
                if (UserManagerQB.hasAccessToken()) {
                    val encryptedMobile = UserManagerQB.getUser().mobileAes
                    //考虑异常情况
                    var tmpMobile = runCatching {
                        // runCatching turns both a decrypt exception and a null result (through
                        // !!) into an empty string.
                        String(
                            EncryptUtil.aesDecryptHex(
                                encryptedMobile,
                                "<QB_AES_KEY>".toByteArray()
                            )!!
                        )
                    }.getOrDefault("")
                    // Falls back to the stored plain mobile when decryption fails or gives an
                    // empty string.
                    if (tmpMobile.isEmpty()) {
                        tmpMobile = UserManagerQB.getUser().mobile
                    }
                    phone = tmpMobile
                }
            } else {
                if (UserManagerKT.hasAccessToken()) {
                    val encryptedMobile = UserManagerKT.getUser().encryptMobile
                    //考虑异常情况
                    var tmpMobile = runCatching {
                        String(
                            EncryptUtil.aesDecryptHex(
                                encryptedMobile,
                                "<KT_AES_KEY>".toByteArray()
                            )!!
                        )
                    }.getOrDefault("")
                    if (tmpMobile.isEmpty()) {
                        tmpMobile = UserManagerKT.getUser().mobile
                    }
                    phone = tmpMobile
                }
            }
        }
    }

    fun getStep(): Int = stepState

    fun isFinished(): Boolean = finished

    fun requestSendAuthCode(context: Context) {
        // The lambda's phone is the Boolean match result, shadowing the property; the pattern
        // needs a 1 followed by exactly ten digits, so a 10-digit entry is rejected.
        RexUtil.matchesRegex(phone, "^[1]\\d{10}$").let { phone ->
            if (!phone) {
                ToastUtil.showToast(Toast.LENGTH_SHORT, "请输入正确的手机号")
                return
            }
        }
        // Blocks resending while the countdown runs; both -1 and 0 let the request through.
        if (countdown > 0) return

        toast = toast.copy(
            title = "请稍候...",
            icon = ToastIcon.LOADING,
            duration = 3.seconds
        )
        VerificationCodeHelper.startVerification(
            context,
            SwitchingCallbackAdapter(this, 24)
        )
    }


    /**
     * 验证码发送成功，开始倒计时
     */
    fun onAuthCodeSent() {
        toast = toast.copy(
            title = "请稍候...",
            icon = ToastIcon.LOADING,
            duration = 1.seconds
        )
        countdown = 0
        // Cancelling first keeps two loops from decrementing the same counter when a code is sent
        // again.
        countDownJob?.cancel()
        countDownJob = null
        countdown = 60
        // Decrements once per second, so the value goes 60, 59, … 0 over about a minute; the loop
        // exits at 0, which re-enables requestSendAuthCode.
        countDownJob = viewModelScope.launch {
            while (countdown > 0) {
                kotlinx.coroutines.delay(1000)
                countdown -= 1
            }
        }
    }

    /**
     * 第一步验证成功
     */
    private fun onAuthCodeVerified() {
        toast = toast.copy(
            title = "请稍候...",
            icon = ToastIcon.LOADING,
            duration = 1.seconds
        )
        // step stays 1, so updatePassword still checks and sends authCode, while stepState 2 moves
        // the UI on.
        step = 1
        stepState = 2
    }

    /**
     * Forwards a send-code response to the model: a failure shows the server message as a 2-second
     * fail toast, and a success starts the countdown.
     */
    class RequestSendAuthCodeSubscriber(
        private val model: PasswordViewModel
    ) : CommonSubscriber<BaseEntity<Any>>() {
        override fun handleError(exception: ApiException) {
            model.toast = model.toast.copy(
                title = exception.message,
                icon = ToastIcon.FAIL,
                duration = 2.seconds
            )
        }

        override fun handleSuccess(result: BaseEntity<Any>) {
            model.onAuthCodeSent()
        }
    }

    class VerifyAuthCodeSubscriber(
        private val model: PasswordViewModel
    ) : CommonSubscriber<BaseEntity<Any>>() {
        override fun handleError(exception: ApiException) {
            model.toast = model.toast.copy(
                title = exception.message,
                icon = ToastIcon.FAIL,
                duration = 2.seconds
            )
        }

        override fun handleSuccess(result: BaseEntity<Any>) {
            model.onAuthCodeVerified()
        }
    }

    fun updatePassword() {
        RexUtil.matchesRegex(phone, "^[1]\\d{10}$").let { phone ->
            if (!phone) {
                ToastUtil.showToast(Toast.LENGTH_SHORT, "请输入正确的手机号")
                return
            }
        }
        when (step) {
            1 -> {
                if (authCode.isBlank()) {
                    ToastUtil.showToast(Toast.LENGTH_SHORT, "请输入6位数字验证码")
                    return
                }
            }

            2 -> {
                if (oldPassword.isBlank()) {
                    ToastUtil.showToast(Toast.LENGTH_SHORT, "请输入当前密码")
                    return
                }
            }
        }
        // Rejects any new password under 8 characters, e.g. a 7-character entry stops here.
        if (newPassword.length < 8) {
            ToastUtil.showToast(Toast.LENGTH_SHORT, "请输入8~20位密码")
            return
        }
        if (newPassword != confirmPassword) {
            ToastUtil.showToast(Toast.LENGTH_SHORT, "两次密码不一致")
            return
        }
        // The 120-second loading toast covers the request and is replaced by the error or success
        // toast when the response arrives.
        toast = toast.copy(
            title = "请稍候...",
            icon = ToastIcon.LOADING,
            duration = 120.seconds
        )

        // confirmPassword is sent as newPwd and equals newPassword after the check above; the call
        // runs on the IO scheduler and is observed on the main thread, where the handlers update
        // Compose state.
        ApiUtil.getInstance()
            .createServerApi(ApiLogin::class.java)
            .changePassword(
                UpdatePasswordReq(
                    changType = step,
                    phone = phone,
                    info = when (step) {
                        1 -> authCode
                        2 -> oldPassword
                        else -> null
                    },
                    newPwd = confirmPassword
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<Any>>() {
                override fun handleError(e: ApiException) {
                    toast = toast.copy(
                        title = e.message,
                        icon = ToastIcon.FAIL,
                        duration = 2.seconds
                    )
                }

                override fun handleSuccess(result: BaseEntity<Any>) {
                    toast = toast.copy(
                        title = "请稍候...",
                        icon = ToastIcon.LOADING,
                        duration = 1.seconds
                    )
                    // After a 1-second delay, matching the success toast's duration, it sets
                    // finished and turns AuthActivity.enabled on.
                    viewModelScope.launch {
                        delay(1000)
                        finished = true
                        AuthActivity.enabled = true
                    }
                }
            })
    }

}
