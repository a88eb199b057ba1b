/*
 * Handles the result of the environment switch request for a ListenerFunctionLayout. On both
 * success and failure it dismisses the layout's loading dialog, then shows a result dialog only
 * while the layout is still attached to a window. The success dialog names the new environment
 * from targetEnv and the remaining monthly switches from the response.
 */
package com.ralronex.wujiaxinli.module.homemine.view

import com.ralronex.baselib.R
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.ktfamilybc.moments.LikeToggleClickListener

internal class SwitchEnvSubscriber internal constructor(
    private val layout: ListenerFunctionLayout,
    private val targetEnv: Int
) :
    CommonSubscriber<BaseEntity<MutableMap<String?, String?>?>>() {
    override fun handleSuccess(o: BaseEntity<MutableMap<String?, String?>?>) {
        layout.loading.dismiss()
        // When the layout is detached, no dialog is shown, although the loading dialog has already
        // been dismissed.
        if (layout.isAttachedToWindow) {
            val dto = o.data
            var currentSwitches = 0
            try {
                // A missing data map, a missing key or a non-numeric value throws and leaves the
                // count at 0. For example, "3" shows 本月剩余 3 次切换机会.
                currentSwitches = dto!!["remainingChances"]!!.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val dialog = CommonDialogV2(
                layout.context,
                "切换成功",
                "已成功切换至" + (if (targetEnv == 1) "接单" else "对练") + "环境\n" +
                    "本月剩余 " + currentSwitches + " 次切换机会",
                R.mipmap.biz_ic_dialog_notice_success, "知道了"
            )
            // The confirm button receives the layout, targetEnv and the parsed count.
            dialog.sureListener = LikeToggleClickListener(layout, targetEnv, currentSwitches)
            dialog.show()
        }
    }

    override fun handleError(e: ApiException) {
        layout.loading.dismiss()
        // Failures show the server's errorMsg with the failure icon, under the same attachment
        // check as success.
        if (layout.isAttachedToWindow) {
            val dialog = CommonDialogV2(
                layout.context,
                "切换失败",
                e.errorMsg,
                R.mipmap.biz_ic_dialog_notice_failed,
                "知道了"
            )
            dialog.show()
        }
    }
}
