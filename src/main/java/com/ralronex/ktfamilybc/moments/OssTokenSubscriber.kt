/*
 * Passes the credential response's OssData to the callback, or null on error or missing data; only
 * those null cases dismiss the activity's loading dialog here, and an error also shows its message
 * as a toast.
 */
package com.ralronex.ktfamilybc.moments

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.utils.oss.bean.OssData

class OssTokenSubscriber(
    private val callback: OssUploadCallback,
    private val activity: PublishActivity,
) : CommonSubscriber<BaseEntity<OssData>>() {

    override fun handleError(e: ApiException?) {
        activity.loadDialog.dismiss()
        ToastUtil.showToast(PublishActivity.defaultType, e?.message)
        callback.invoke(null)
    }

    override fun handleSuccess(response: BaseEntity<OssData>?) {
        if (response?.data == null) {
            activity.loadDialog.dismiss()
        }
        callback.invoke(response?.data)
    }

}
