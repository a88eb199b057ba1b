/*
 * Keeps composable lambdas in object fields, so each is built once and callers reuse the same
 * instance.
 */
package com.ralronex.userauth.ui.login

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    // Pager page content that draws nothing
    val emptyPage: @Composable PagerScope.(page: Int) -> Unit = {
    }

    val loginScreen: @Composable () -> Unit = {
        LoginScreen()
    }
}
