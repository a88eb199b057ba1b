/*
 * Handles the keyboard action of a login field by hiding the soft keyboard, checking the phone
 * through the view model and, if it passes, opening the agreement dialog whose agree action
 * depends on mode. The context argument is cast per mode, to a two-argument function in mode 0 and
 * to an Android Context otherwise, so a value of the wrong type throws ClassCastException.
 */
package com.ralronex.userauth.ui.login

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.ui.home.TeacherActionHandler
import top.briretia.weui.core.ui.components.dialog.DialogState

class KeyboardActionHandler(
    private val softwareKeyboardController: SoftwareKeyboardController?,
    private val viewModel: LoginViewModel,
    private val dialogState: DialogState,
    private val context: Any?,
    private val mode: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        when (mode) {
            0 -> { // 密码登录
                val onLogin = context as Function2<*, *, *>
                softwareKeyboardController?.hide()
                // A failing phone check has already shown its own toast, so nothing else happens
                // and no dialog opens.
                if (viewModel.validatePhone()) {
                    if (viewModel.password.value.isBlank()) {
                        ToastUtil.showToast(0, "请输入密码")
                    } else {
                        showAgreementDialog(
                            dialogState = dialogState,
                            viewModel = viewModel,
                            onAgree = TeacherActionHandler(onLogin, viewModel, 22)
                        )
                    }
                }
            }
            else -> { // 验证码登录
                val ctx = context as Context
                softwareKeyboardController?.hide()
                if (viewModel.validatePhone()) {
                    // Agreeing goes to requestSendAuthCode, which checks the phone again before
                    // anything is sent.
                    showAgreementDialog(
                        dialogState = dialogState,
                        viewModel = viewModel,
                        onAgree = { viewModel.requestSendAuthCode(ctx) }
                    )
                }
            }
        }
    }
}
