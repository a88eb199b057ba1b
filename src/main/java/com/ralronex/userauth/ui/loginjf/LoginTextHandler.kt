/*
 * Writes text into a LoginViewModel field picked by index: 0 and 1 both update phoneState, and any
 * other index updates password.
 */
package com.ralronex.userauth.ui.loginjf

import com.ralronex.userauth.ui.login.LoginViewModel

class LoginTextHandler(
    val viewModel: LoginViewModel,
    val index: Int
) : Function1<String, Unit> {
    override operator fun invoke(text: String) {
        when (index) {
            0 -> {
                viewModel.phoneState.value = text
            }

            1 -> {
                viewModel.phoneState.value = text
            }

            else -> {
                viewModel.password.value = text
            }
        }
    }
}
