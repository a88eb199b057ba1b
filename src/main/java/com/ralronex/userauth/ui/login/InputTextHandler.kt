/*
 * Turns typed text into login state: mode 1 stores the password unchanged, while any other mode
 * keeps only digits, cut to eleven, as the phone.
 */
package com.ralronex.userauth.ui.login

class InputTextHandler(
    private val viewModel: LoginViewModel,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        // 手机号只保留数字，最多 11 位
        when (mode) {
            0 -> viewModel.phoneState.value = text.filter { it.isDigit() }.take(11)
            1 -> viewModel.password.value = text
            else -> viewModel.phoneState.value = text.filter { it.isDigit() }.take(11)
        }
    }
}
