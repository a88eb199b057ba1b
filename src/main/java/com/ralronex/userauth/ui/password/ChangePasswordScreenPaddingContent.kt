/*
 * Lays out the change-password screen body: a background image, then either the success view or
 * the form, with an optional weak-password dialog on top. viewModel.finished chooses between the
 * success view and PageContent. showRiskDialog is caller-owned state that this composable reads
 * and clears.
 */
package com.ralronex.userauth.ui.password

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.ralronex.userauth.R

@Composable
fun changePasswordScreenPaddingContent(innerPadding: PaddingValues,
                                       viewModel: PasswordViewModel,
                                       isDefaultPassword: Boolean,
                                       navController: NavController,
                                       context: Context,
                                       showRiskDialog: MutableState<Boolean>
) {
    Image(painter = painterResource(R.mipmap.auth_bg_password_page), contentDescription = "", modifier = Modifier.fillMaxWidth().offset(y = (-2).dp),
        contentScale = ContentScale.FillBounds
    )
    if(viewModel.finished){
        // The button text uses the app name with its first two characters dropped, so a
        // five-character name keeps only its last three.
        UpdateSuccessView(modifier = Modifier.padding(innerPadding).fillMaxSize()
            .padding(horizontal = 45.dp).padding(top = 110.dp), title = "密码修改成功",
            subtitle = if (isDefaultPassword) "已升级为复杂密码" else "",
            buttonText = "进入${stringResource(com.ralronex.baselib.R.string.app_name).drop(2)}"
        )
    }else {
        PageContent(innerPadding, viewModel)
    }

    if(showRiskDialog.value){
        // Continuing or dismissing only clears the flag and leaves the form in place, while the
        // exit button leaves through navigateBackOrFinish.
        CommonDialog(title = "您的密码过于简单", infoText = "为保障账号安全，需要立即修改为复杂密码后才能继续使用", sureText = "继续修改", sureAction = {
            showRiskDialog.value = false
        }, cancelText = "退出修改", cancelAction = {
            navigateBackOrFinish(navController, context)
        }, onDismissRequest = {
            showRiskDialog.value = false
        })
    }
}
