/*
 * Copies the server's "fiveNineSwich" value into the "sp_exchange_switch" config key, which
 * ExchangeCourseLifecycleCallbacks requires to be 1 before reading the clipboard. A missing or
 * non-numeric value, or an error, leaves the stored setting unchanged.
 */
package com.weldemex.kuozhi.cuour.exchange

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.DataStoreUtils

class ExchangeCourseSwitchSubscriber : CommonSubscriber<BaseEntity<Map<String, String?>>>() {

    override fun handleSuccess(bean: BaseEntity<Map<String, String?>>) {
        bean.data["fiveNineSwich"]?.toIntOrNull()?.let {
            DataStoreUtils.getConfig().putInt("sp_exchange_switch", it)
        }
    }

    override fun handleError(e: ApiException?) {
    }
}
