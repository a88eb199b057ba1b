/*
 * Runs one navigation or UI step for a BCClassFragment when invoked as a Function0, with actionId
 * picking the step. Ids 0 to 3 open another page and return Unit, id 6 returns a loading dialog
 * without showing it, and every other id opens the fragment's live timetable. The fragment must be
 * attached, because these branches call requireContext().
 */
package com.ralronex.ktfamilybc.learn

import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.wechat.WechatHelper
import com.ralronex.listener.ListenerInfosActivity
import com.ralronex.qbbenefit.QbBenefitRouteActivity

class BCClassFragmentAction(
    private val fragment: BCClassFragment,
    private val actionId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                // The route carries the class id and the selected turn id as query parameters, and
                // bcClass must already be loaded or the !! throws.
                ListenerInfosActivity.start(
                    fragment.requireContext(),
                    "SupervisionCases?classroomId=${fragment.viewModel.bcClass!!.id}&turnId=${fragment.viewModel.selectedTurnId}"
                )
                Unit
            }
            1 -> {
                QbBenefitRouteActivity.startRoute(
                    fragment.requireContext(),
                    "teacherSetting"
                )
                Unit
            }
            2 -> {
                ARouter.getInstance().build("/wujia/jswebview")
                    .withString("url", AppServerConfig.buildPsyAppUrl("/appH5Class/list"))
                    .withBoolean("show_title", false)
                    .navigation(fragment.requireContext())
                Unit
            }
            3 -> {
                // The access token is read at click time and put into the page path. A false
                // result from launchMiniProgram leads to the toast.
                val launched = WechatHelper.getInstance()
                    .launchMiniProgram(fragment.requireContext(), "YOUR_MINI_PROGRAM_ID", "pages/index/index?token=${UserManagerKT.getAccessToken()}", true)
                if (!launched) {
                    fragment.requireContext()
                    ToastUtil.showToast(0, "未安装微信")
                }
                Unit
            }
            6 -> {
                // 加载对话框，背景只做轻微遮暗
                val dialog = LoadDialog.create(fragment.requireContext())
                dialog.window?.attributes?.dimAmount = 0.1f
                // The dialog is returned rather than shown, so the caller decides when to show it.
                dialog
            }
            else -> {
                fragment.openLiveTimetable()
                Unit
            }
        }
    }
}
