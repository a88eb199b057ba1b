/*
 * Requests focus through the given requester, then shows the software keyboard when a keyboard
 * controller is available.
 */
package com.ralronex.userauth.ui.login

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun PasswordLoginFocusEffect(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    focusRequester.requestFocus()
    keyboardController?.show()
}
