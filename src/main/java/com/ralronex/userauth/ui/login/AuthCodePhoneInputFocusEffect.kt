/*
 * Focuses the phone input and shows the keyboard when a controller exists, first waiting 500 ms
 * only when isFromUi is 0.
 */
package com.ralronex.userauth.ui.login

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

suspend fun AuthCodePhoneInputFocusEffect(
    isFromUi: Int,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    if (isFromUi == 0) delay(500)
    focusRequester.requestFocus()
    keyboardController?.show()
}
