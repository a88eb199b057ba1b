/*
 * Holds one shared composable lambda that shows LoginJFScreen without arguments.
 */
package com.ralronex.userauth.ui.loginjf

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val loginJFScreenContent: @Composable() (() -> Unit) = { LoginJFScreen() }
}
