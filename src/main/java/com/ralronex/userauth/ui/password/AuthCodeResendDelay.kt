/*
 * After a 200 ms pause, asks the view model to send the auth code again.
 */
package com.ralronex.userauth.ui.password

import android.content.Context

import kotlinx.coroutines.delay

suspend fun authCodeResendDelay(viewModel: PasswordViewModel, context: Context) {
    delay(200)
    viewModel.requestSendAuthCode(context)
}
