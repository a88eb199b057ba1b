/*
 * Routes text-field edits into PasswordViewModel: the field index picks which state property
 * receives the new text, several indices share one property, and any index above 8 or below 0
 * writes confirmPassword.
 */
package com.ralronex.userauth.ui.password

class PasswordInputHandler(
    private val viewModel: PasswordViewModel,
    private val field: Int
) : (String) -> Unit {

    override fun invoke(newText: String) {
        when (field) {
            0 -> viewModel.newPassword = newText // 新密码
            1 -> viewModel.confirmPassword = newText // 确认密码
            2 -> viewModel.authCode = newText // 验证码
            3 -> viewModel.oldPassword = newText // 旧密码
            4 -> viewModel.phone = newText // 手机号
            5 -> viewModel.authCode = newText
            6 -> viewModel.newPassword = newText
            7 -> viewModel.confirmPassword = newText
            8 -> viewModel.newPassword = newText
            else -> viewModel.confirmPassword = newText
        }
    }
}
