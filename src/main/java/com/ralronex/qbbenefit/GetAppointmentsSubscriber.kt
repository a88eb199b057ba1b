/*
 * Hands the AppointmentInfo list from a successful response to the consumer. It passes null when
 * the response or its data field is null, leaving the consumer to handle that case.
 */
package com.ralronex.qbbenefit

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.qbbenefit.data.AppointmentInfo
import app.learn.listeners.BenefitConsumer

class GetAppointmentsSubscriber(private val onResult: BenefitConsumer) : CommonSubscriber<BaseEntity<List<AppointmentInfo>>>() {

    override fun handleSuccess(response: BaseEntity<List<AppointmentInfo>>?) {
        val data = response?.data
        onResult.accept(data)
    }

    override fun handleError(apiException: ApiException?) {

    }
}
