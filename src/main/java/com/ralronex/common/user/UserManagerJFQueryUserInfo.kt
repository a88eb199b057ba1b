/*
 * Takes the user-detail response: a non-null payload becomes the current UserJF and is persisted,
 * and an error shows the API message as a toast.
 */
package com.ralronex.common.user

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil

/** 用户信息查询订阅 */
internal class UserManagerJFQueryUserInfo : CommonSubscriber<BaseEntity<UserJF>?>() {

    override fun handleSuccess(data: BaseEntity<UserJF>?) {
        data?.data?.let {
            // Set before saveUser, because saveUser writes whatever the flow holds.
            UserManagerJF.userFlow.value = it
            UserManagerJF.saveUser()
        }
    }

    override fun handleError(e: ApiException) {
        ToastUtil.showToast(0, e.errorMessage)
    }
}
