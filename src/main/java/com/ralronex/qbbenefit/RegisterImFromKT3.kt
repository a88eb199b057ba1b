/*
 * Subscriber that ignores the response payload. On success it refreshes the current user's info
 * through UserManagerQB, and its error handler is empty.
 */
package com.ralronex.qbbenefit

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserManagerQB

class RegisterImFromKT3 : CommonSubscriber<BaseEntity<Any?>>() {
    override fun handleError(e: ApiException) {
    }

    override fun handleSuccess(entity: BaseEntity<Any?>) {
        UserManagerQB.refreshUserInfo()
    }
}
