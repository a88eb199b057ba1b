/*
 * Holds composable lambdas as values: one renders ChangePasswordScreen, the other draws nothing
 * for any pager page.
 */
package com.ralronex.userauth.ui.password

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

internal val horizontalPagerLambda: @Composable (PagerScope.(page: Int) -> Unit) = {}

internal val changePasswordScreenLambda: @Composable (() -> Unit) = {
    ChangePasswordScreen()
}
