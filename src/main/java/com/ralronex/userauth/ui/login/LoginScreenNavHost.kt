/*
 * Provides a remembered navigation controller through LocalNavController, then renders the login
 * content inside that scope so it and its children can read that controller.
 */
package com.ralronex.userauth.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import com.briroza.compose.core.ui.components2.LocalNavController

@Composable
internal fun LoginScreenNavHost(content: (String, String, Boolean) -> Unit) {
    val navController = rememberNavController()

    CompositionLocalProvider(
        LocalNavController provides navController,
    ) {
        LoginScreenNavContent(content = content)
    }
}
