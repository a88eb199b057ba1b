/*
 * Opens the introduction editor on the shared user view model after calling its init.
 */
package com.ralronex.listener

import androidx.compose.runtime.Composable
import com.ralronex.listener.ui.info.UserInfoViewModel
import com.ralronex.listener.ui.info.IntroductionEditScreen

@Composable
internal fun IntroductionEditRoute(
    viewModel: UserInfoViewModel
) {
    viewModel.init()
    IntroductionEditScreen(viewModel = viewModel)
}
