/*
 * Waits 200 ms, then has the view model update the password.
 */
package com.ralronex.userauth.ui.password

import kotlinx.coroutines.delay

suspend fun newPasswordSubmitDelay(viewModel: PasswordViewModel) {
    delay(200)
    viewModel.updatePassword()
}
