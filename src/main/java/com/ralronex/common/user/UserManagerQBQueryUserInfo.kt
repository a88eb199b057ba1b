/*
 * Applies a successful user-info response through UserManagerQB.updateUser, which keeps the
 * current token, and shows the API error message as a toast on failure.
 */
package com.ralronex.common.user

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil

/** 用户信息查询订阅 */
internal class UserManagerQBQueryUserInfo : CommonSubscriber<BaseEntity<UserQB>?>() {

    override fun handleSuccess(data: BaseEntity<UserQB>?) {
        // A null envelope or a null payload leaves the current user unchanged.
        data?.data?.let { UserManagerQB.updateUser(it) }
    }

    override fun handleError(e: ApiException) {
        ToastUtil.showToast(0, e.errorMessage)
    }
}
