/*
 * Handles clicks on two screens, with kind choosing the action: 0 and 1 act on a BCClassFragment,
 * and any other value closes a CourseListActivity. Each branch casts target first, so a kind
 * paired with the wrong target type throws ClassCastException. After the action, the click is
 * reported to CdpAutoTrackHelper.
 */
package com.ralronex.ktfamilybc.learn

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.user.UserManagerKT
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.weldemex.commonlib.view.EmptyLayout

class ClassPageClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                target as BCClassFragment
                // The URL is built with a literal "/classroom/id/" segment that replace() then
                // swaps for the real id, so class 42 gives
                // ".../classroom/42/agreement?platform=mobile&token=...".
                ARouter.getInstance().build("/weldemex/webview")
                    .withString("url", StringBuffer().append(AppServerConfig.getApiBaseUrl())
                        .append("/classroom/id/agreement?platform=mobile&token=")
                        .append(UserManagerKT.getAccessToken()).toString().replace("/classroom/id/", "/classroom/${target.viewModel.bcClass!!.id}/"))
                    .navigation()
            }
            1 -> {
                target as BCClassFragment
                val binding = target.binding
                val emptyLayout = binding.emptyLayout
                // Retry runs only from error state 1. It clears the module layout's current index
                // to -1, shows loading, and then reloads the current turn.
                if (emptyLayout.errorState == 1) {
                    binding.morningNewModuleLayout.currentIndex = -1
                    emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING)
                    target.viewModel.loadCurrentTurn()
                }
            }
            else -> {
                target as CourseListActivity
                target.finish()
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(view)
    }
}
