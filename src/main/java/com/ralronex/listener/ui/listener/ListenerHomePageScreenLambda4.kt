/*
 * Composable holder rendering QualificationSection from the qualificationBlock of
 * ListenerHomePageViewModel's static sampleDetail.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.runtime.Composable

internal object ListenerHomePageScreenLambda4 {
    @Composable
    operator fun invoke() {
        QualificationSection(
            block = ListenerHomePageViewModel.sampleDetail.qualificationBlock
        )
    }
}
