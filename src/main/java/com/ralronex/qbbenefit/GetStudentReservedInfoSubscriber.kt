/*
 * Forwards the StudentReservedInfo of a successful response to the consumer, or null if the
 * response or its data is absent. On error it only shows the error's display message as a toast
 * and never calls the consumer.
 */
package com.ralronex.qbbenefit

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.qbbenefit.data.StudentReservedInfo
import ralronex.home.consult.MainHomeConsultConsumer

class GetStudentReservedInfoSubscriber(private val onResult: MainHomeConsultConsumer) : CommonSubscriber<BaseEntity<StudentReservedInfo>>() {

    override fun handleSuccess(response: BaseEntity<StudentReservedInfo>?) {
        val data = response?.data
        onResult.accept(data)
    }

    override fun handleError(apiException: ApiException?) {
        ToastUtil.showToast(0, apiException!!.displayMessage)
    }
}
