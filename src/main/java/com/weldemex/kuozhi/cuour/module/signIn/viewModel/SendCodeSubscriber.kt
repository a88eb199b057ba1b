/*
 * Handles the response to a request for an SMS code. It stores the returned token on
 * LoginViewModel. When the token is non-empty, it restarts a 60-second countdown in
 * countDownSeconds on viewModelScope.
 */
package com.weldemex.kuozhi.cuour.module.signIn.viewModel

import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.utils.TextUtils
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendCodeSubscriber(
    private val viewModel: LoginViewModel
) : CommonSubscriber<BaseEntity<CodeSmsBean>>() {

    override fun handleSuccess(bean: BaseEntity<CodeSmsBean>) {
        val token = bean.data.smsToken
        viewModel.smsToken = token
        val countDown = viewModel.countDownSeconds
        if (TextUtils.isEmpty(token)) {
            ToastUtil.showToast(0, "获取验证码失败")
            return
        }
        ToastUtil.showToast(0, "验证码发送成功")
        countDown.value = 0
        // Cancelling the previous job keeps two loops from decrementing the same value, which
        // would finish the countdown twice as fast. Observers are sent 0 before the fresh 60.
        viewModel.countDownJob?.cancel()
        viewModel.countDownJob = null
        countDown.value = 60
        viewModel.countDownJob = viewModel.viewModelScope.launch {
            // The loop ticks once per second, so 60 reaches 0 after 60 ticks; then the loop and
            // the job end.
            while (viewModel.countDownSeconds.value!! > 0) {
                delay(1000)
                viewModel.countDownSeconds.value = viewModel.countDownSeconds.value!! - 1
            }
        }
    }

    override fun handleError(e: ApiException) {
        ToastUtil.showToast(0, e.message ?: "获取验证码失败")
    }

}
