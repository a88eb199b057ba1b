/*
 * Composable holder rendering SetMealProductSection for the set-meal list of the static
 * sampleDetail.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.runtime.Composable

internal object ListenerHomePageScreenLambda6 {
    @Composable
    operator fun invoke() {
        // Nothing is rendered when product or its setMeal list is null.
        ListenerHomePageViewModel.sampleDetail.product?.setMeal?.let {
            SetMealProductSection(
                list = it
            )
        }
    }
}
