/*
 * Composable holder that renders ListenerHomePageScreen with its default arguments.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.runtime.Composable

internal object ListenerHomePageScreenLambda1 {
    @Composable
    operator fun invoke() {
        ListenerHomePageScreen()
    }
}
