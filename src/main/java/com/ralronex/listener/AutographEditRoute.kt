/*
 * Opens the autograph editor on the shared user view model, seeded with the user's current
 * autograph, or empty text when it is null.
 */
package com.ralronex.listener

import androidx.compose.runtime.Composable
import com.ralronex.listener.ui.info.AutographEditScreen
import com.ralronex.listener.ui.info.UserInfoViewModel

@Composable
internal fun AutographEditRoute(
    viewModel: UserInfoViewModel
) {
    viewModel.init()
    AutographEditScreen(
        initialText = viewModel.userState.value.userAutograph.orEmpty(),
        viewModel = viewModel
    )
}
