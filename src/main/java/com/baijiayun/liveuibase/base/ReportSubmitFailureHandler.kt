/*
 * Handles a failed report submission. It shows a failure toast, prints the stack trace and
 * disposes the activity's report subscription if one exists.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.ToastUtil

internal class ReportSubmitFailureHandler(private val activity: LiveRoomActivity) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ToastUtil(activity).setText(activity.getString(R.string.bjy_base_submit_fail)).show()
        e.printStackTrace()
        activity.disposableOfReport?.dispose()
    }
}
