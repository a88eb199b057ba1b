/*
 * Applies the reply to an authentication-status request: the type map is copied into the view
 * model and the state is published, while an error sets the message and the loading flag.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.model

import com.weldemex.kuozhi.cuour.module.mainMine.bean.AuthState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber

class RequestAuthResultSubscriber(val viewModel: AuthenticationViewModel) : CommonSubscriber<BaseEntity<AuthState>>() {

    override fun handleSuccess(t: BaseEntity<AuthState>) {
        viewModel.typeList.run {
            // Clearing first drops types missing from the latest reply.
            clear()
            putAll(t.data.typeList)
        }
        viewModel.authStateLiveData.postValue(t.data)
    }

    override fun handleError(e: ApiException) {
        viewModel.messageLiveData.value = e.errorMessage
        viewModel.loadingLiveData.value = true
    }
}
