/*
 * Stores a composable lambda that renders UpdatePasswordSuccessView with no arguments.
 */
package com.ralronex.userauth.ui.password

import androidx.compose.runtime.Composable

internal val passwordExtLambda: @Composable (() -> Unit) = {
    UpdatePasswordSuccessView()
}
