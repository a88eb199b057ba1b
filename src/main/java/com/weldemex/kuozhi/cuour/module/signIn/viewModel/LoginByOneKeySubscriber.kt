/*
 * Receives the one-click login response for LoginViewModel. On failure it stops the spinner, shows
 * the error text and publishes the exception through loginError. On success it passes the returned
 * user to handleLoginSuccess.
 */
package com.weldemex.kuozhi.cuour.module.signIn.viewModel

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserKT
import com.ralronex.common.utils.ToastUtil

class LoginByOneKeySubscriber(
    private val viewModel: LoginViewModel
) : CommonSubscriber<BaseEntity<UserKT>>() {

    override fun handleError(e: ApiException) {
        viewModel.loading.value = false
        ToastUtil.showToast(0, e.message ?: "登录失败")
        viewModel.loginError.value = e
    }

    override fun handleSuccess(bean: BaseEntity<UserKT>) {
        viewModel.handleLoginSuccess(bean.data)
    }

}
