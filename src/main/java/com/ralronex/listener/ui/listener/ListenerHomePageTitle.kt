/*
 * Shows the title content for the view model's detail. Reading scrollProgress.value here makes it
 * recompose whenever the scroll progress changes.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class ListenerHomePageTitle(
    private val viewModel: ListenerHomePageViewModel,
    private val scrollProgress: State<Float>
) {
    @Composable
    operator fun invoke() {
        TitleContent(
            viewModel.detail,
            scrollProgress.value
        )
    }
}
