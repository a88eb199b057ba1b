/*
 * Composable holder rendering HomePageHeader from the static sampleDetail, passing 1 and two no-op
 * callbacks.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.runtime.Composable

internal object ListenerHomePageScreenLambda2 {
    @Composable
    operator fun invoke() {
        HomePageHeader(
            ListenerHomePageViewModel.sampleDetail,
            1,
            {},
            {}
        )
    }
}
