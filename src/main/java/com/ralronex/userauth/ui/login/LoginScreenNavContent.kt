/*
 * Passes the login callback straight through to LoginScreen, adding nothing else.
 */
package com.ralronex.userauth.ui.login

import androidx.compose.runtime.Composable

@Composable
internal fun LoginScreenNavContent(content: (String, String, Boolean) -> Unit) {
    LoginScreen(content = content)
}
