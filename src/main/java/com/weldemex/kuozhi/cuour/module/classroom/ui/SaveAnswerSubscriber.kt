/*
 * Subscriber for the save-answer request: a successful response is ignored, and a failed one shows
 * its ApiException errorMessage in a toast.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil

internal class SaveAnswerSubscriber : CommonSubscriber<BaseEntity<*>>() {

    override fun handleSuccess(data: BaseEntity<*>) {

    }

    override fun handleError(e: ApiException) {
        ToastUtil.showToast(0, e.errorMessage)
    }
}
