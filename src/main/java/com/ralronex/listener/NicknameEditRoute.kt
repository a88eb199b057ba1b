/*
 * Opens the nickname editor on the shared user view model, seeded with the nickname read after
 * init.
 */
package com.ralronex.listener

import androidx.compose.runtime.Composable
import com.ralronex.listener.ui.info.NicknameEditScreen
import com.ralronex.listener.ui.info.UserInfoViewModel

@Composable
internal fun NicknameEditRoute(
    viewModel: UserInfoViewModel
) {
    viewModel.init()
    NicknameEditScreen(
        nickname = viewModel.userState.value.userNickname,
        viewModel = viewModel
    )
}
