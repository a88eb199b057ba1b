/*
 * Handles a response whose data is ignored. On error it toasts the server message, and on success
 * it toasts that the cancellation was revoked and the user must log in again.
 */
package com.ralronex.wujiaxinli.module.login

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil

class LoginActivityNewCancelLogOff2 : CommonSubscriber<BaseEntity<Any?>?>() {
    override fun handleError(e: ApiException) {
        ToastUtil.showToast(0, e.msg)
    }

    override fun handleSuccess(entity: BaseEntity<Any?>?) {
        ToastUtil.showToast(0, "撤销成功，请重新登录")
    }
}
