/*
 * Handles a finished report submission by showing a success toast, whatever the Boolean result,
 * then disposing the activity's report subscription if present.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.ToastUtil

internal class ReportSubmitSuccessHandler(private val activity: LiveRoomActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        ToastUtil(activity).setText(activity.getString(R.string.bjy_base_submit_success)).show()
        activity.disposableOfReport?.dispose()
    }
}
