/*
 * Wraps SkillSelectPop in a composable lambda, always shown, with a remembered no-op dismiss
 * handler.
 */
package com.ralronex.listener.ui.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

internal val skillSelectPopLambda = @Composable {
    SkillSelectPop(
        show = true,
        viewModel = viewModel<UserInfoViewModel>(),
        onDismiss = remember { {} }
    )
}
