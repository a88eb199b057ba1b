package com.ralronex.userauth.ui.password

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.SYScaffold

/**
 * Change of the login password by a code sent to the phone. fromWeekPwd: the old password is too
 * simple, so the screen opens with the risk notice.
 */
@Composable
fun changePasswordScreen(fromWeekPwd: Boolean, model: PasswordViewModel = viewModel()) {
    val toastState = rememberToastState()
    model.toast.needShowToast { toastState.show(it) }
    val navController = LocalNavController.current!!
    val context = LocalContext.current
    val showRiskDialog = remember { mutableStateOf(fromWeekPwd) }
    SYScaffold(
        topBarColors = AppBarDefaults.defaultAppBarColors().copy(containerColor = Color.Transparent),
        onBackClick = { navigateBackOrFinish(navController, context) }
    ) { innerPadding ->
        changePasswordScreenPaddingContent(innerPadding, model, fromWeekPwd, navController, context, showRiskDialog)
    }
}

/** Back to the previous page, or out of the activity when this page is its first. */
fun navigateBackOrFinish(navController: NavController, context: Context) {
    if (!navController.popBackStack()) {
        (context as? Activity)?.finish()
    }
}
