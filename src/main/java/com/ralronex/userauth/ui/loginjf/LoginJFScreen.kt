package com.ralronex.userauth.ui.loginjf

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.theme.RalroNexTheme
import com.ralronex.userauth.ui.login.LoginScreenBody
import com.ralronex.userauth.ui.login.LoginViewModel

/**
 * The login page of the apps other than psy. checkFlag: the one-key login page is available;
 * LoginActivityNew opens that page itself, over this one.
 */
@Composable
fun LoginJFScreenNav(
    checkFlag: Boolean,
    loginAction: (phone: String, passwordOrCode: String, isPsw: Boolean) -> Unit,
    onClose: () -> Unit
) {
    RalroNexTheme(false) {
        LoginJFScreen(loginAction = loginAction, onClose = onClose)
    }
}

/** The password and code forms of the login; the back button closes the page. */
@Composable
fun LoginJFScreen(
    model: LoginViewModel = viewModel(),
    loginAction: (phone: String, passwordOrCode: String, isPsw: Boolean) -> Unit = { _, _, _ -> },
    onClose: () -> Unit = {}
) {
    val toastState = rememberToastState()
    model.toastState.value.needShowToast { toastState.show(it) }
    SYScaffold(
        onBackClick = onClose,
        topBarColors = AppBarDefaults.defaultAppBarColors().copy(containerColor = Color.Transparent)
    ) { padding ->
        LoginScreenBody(padding, model, loginAction)
    }
}
