/*
 * Composable holder rendering IntroductionSection with ListenerHomePageViewModel's static
 * sampleDetail as its detail.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.runtime.Composable

internal object ListenerHomePageScreenLambda3 {
    @Composable
    operator fun invoke() {
        IntroductionSection(
            detail = ListenerHomePageViewModel.sampleDetail
        )
    }
}
