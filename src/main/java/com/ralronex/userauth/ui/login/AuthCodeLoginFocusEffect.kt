/*
 * Requests focus through the given requester, then shows the software keyboard if a controller is
 * present.
 */
package com.ralronex.userauth.ui.login

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun AuthCodeLoginFocusEffect(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    focusRequester.requestFocus()
    keyboardController?.show()
}
