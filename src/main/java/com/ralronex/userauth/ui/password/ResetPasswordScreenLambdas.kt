/*
 * Stores a composable lambda that renders ResetPasswordScreen, passing null.
 */
package com.ralronex.userauth.ui.password

import androidx.compose.runtime.Composable

internal val resetPasswordScreenLambda: @Composable (() -> Unit) = {
    ResetPasswordScreen(null)
}
