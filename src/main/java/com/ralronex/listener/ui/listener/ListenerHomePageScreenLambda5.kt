/*
 * Composable holder rendering SingleProductSection for the single product of the static
 * sampleDetail.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.runtime.Composable

internal object ListenerHomePageScreenLambda5 {
    @Composable
    operator fun invoke() {
        // Nothing is rendered when product or its single item is null.
        ListenerHomePageViewModel.sampleDetail.product?.single?.let {
            SingleProductSection(
                item = it
            )
        }
    }
}
