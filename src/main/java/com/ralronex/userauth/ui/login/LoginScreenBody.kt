package com.ralronex.userauth.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralronex.userauth.R

/**
 * content receives account or phone, password or code, and whether password login was used.
 */
@Composable
fun LoginScreenBody(
    innerPadding: PaddingValues,
    viewModel: LoginViewModel,
    content: (String, String, Boolean) -> Unit
) {

    Image(
        painter = painterResource(R.mipmap.auth_bg_login_page),
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = (-2).dp),
        contentScale = ContentScale.FillBounds
    )

    // 根据状态决定显示哪个登录界面
    if (!viewModel.showRetryDialog.value) {
        // Keyed on content so the same lambda is kept across recompositions; true marks password
        // login.
        val onPasswordLogin = remember(content) {
            { account: String, password: String -> content(account, password, true) }
        }
        // 账号密码登录界面
        LoginInputContent(innerPadding, viewModel, onPasswordLogin)
    } else {
        // phone is read when the code is complete, not when the lambda is built, so the latest
        // number is sent; false marks code login.
        val onAuthCodeLogin = remember(content, viewModel) {
            { authCode: String -> if (authCode.length == 6) content(viewModel.phoneState.value, authCode, false) }
        }
        // 动态验证码登录界面
        AuthCodeLoginContent(innerPadding, viewModel, onAuthCodeLogin)
    }
}
