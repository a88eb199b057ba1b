/*
 * Handles the reply to submitting authentication data: success republishes the state passed to the
 * constructor, ignoring the response body, and shows a fixed success text; failure shows the
 * exception's error message.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.model

import com.weldemex.kuozhi.cuour.module.mainMine.bean.AuthState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber

class SubmitAuthInfoSubscriber(val viewModel: AuthenticationViewModel, val state: AuthState) : CommonSubscriber<BaseEntity<Any>>() {

    override fun handleSuccess(t: BaseEntity<Any>) {
        viewModel.authStateLiveData.postValue(state)
        viewModel.messageLiveData.value = "提交成功"
    }

    override fun handleError(e: ApiException) {
        viewModel.messageLiveData.value = e.errorMessage
    }

}
