/*
 * Focuses the new-password field through its requester, then shows the software keyboard when a
 * controller exists.
 */
package com.ralronex.userauth.ui.password

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

fun newPasswordFocusEffect(passwordFocusRequester: FocusRequester, keyboardController: SoftwareKeyboardController?) {
    passwordFocusRequester.requestFocus()
    keyboardController?.show()
}
