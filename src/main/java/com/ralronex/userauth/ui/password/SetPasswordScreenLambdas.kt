/*
 * Keeps composable lambdas as values: one shows SetPasswordDialog with a null argument, the other
 * places PageStep2 in a top-start column.
 */
package com.ralronex.userauth.ui.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.lifecycle.viewmodel.compose.viewModel

internal val setPasswordDialogLambda: @Composable (() -> Unit) = {
    SetPasswordDialog(null)
}

internal val setPasswordScreenLambda: @Composable (() -> Unit) = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // viewModel() returns the PasswordViewModel held by the current ViewModelStoreOwner, so
        // recompositions reuse one instance.
        val viewModel: PasswordViewModel = viewModel()
        PageStep2(viewModel)
    }
}
