/*
 * Reports whether the request it subscribes to succeeded. Any success yields true whatever the
 * body holds, while an error first shows its display message as a toast and then yields false.
 */
package com.ralronex.qbbenefit

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import ralronex.home.consult.MainHomeConsultConsumer

class CancelReserveSubscriber(private val onResult: MainHomeConsultConsumer) : CommonSubscriber<BaseEntity<Any>>() {

    override fun handleSuccess(response: BaseEntity<Any>?) {
        onResult.accept(true)
    }

    override fun handleError(apiException: ApiException?) {
        ToastUtil.showToast(0, apiException!!.displayMessage)
        onResult.accept(false)
    }
}
