/*
 * Verifies the entered auth code after a 200 ms pause. A blank code only shows a toast asking for
 * the code. Otherwise the view model's toast becomes a loading indicator, and the code and phone
 * go to the login API's verify call. That call runs on the IO scheduler, and its result reaches
 * VerifyAuthCodeSubscriber on the main thread.
 */
package com.ralronex.userauth.ui.password

import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.userauth.data.api.ApiLogin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay

suspend fun authCodeVerifyAction(model: PasswordViewModel) {
    delay(200)
    // Only blankness is checked here, so a code shorter than six digits still goes to the server.
    if (model.authCode.isBlank()) {
        ToastUtil.showToast(0, "请输入6位数字验证码")
    } else {
        // 设置加载中状态
        model.toast = model.toast.copy(
            animated = true,
            data = "请稍候...",
            dismissAmount = 120.toDuration(DurationUnit.SECONDS),
            customIcon = ToastIcon.LOADING
        )

        // 准备请求参数
        val args = mapOf(
            "info" to model.authCode,
            "phone" to model.phone
        )

        // 发起请求
        ApiUtil.getInstance().createServerApi(ApiLogin::class.java)
            .verifyAuthCode(args)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VerifyAuthCodeSubscriber(model))
    }
}
