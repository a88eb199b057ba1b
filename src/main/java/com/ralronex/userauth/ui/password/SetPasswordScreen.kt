/*
 * Drives a two-step screen for setting a login password, backed by PasswordViewModel.
 * SetPasswordScreen hosts the scaffold, background image and notice popup, and passes the model to
 * PageContent, which picks PageStep1 or PageStep2 from model.stepState. Step 1 moves the model to
 * step 2 or asks to skip. Step 2 edits newPassword and confirmPassword, then calls updatePassword
 * after hiding the keyboard. The screen leaves when model.finished becomes true or when the
 * popup's onClosePage runs; the system back gesture, the info action and the skip link all open
 * the popup instead of leaving directly.
 */
package com.ralronex.userauth.ui.password

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.userauth.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Owns the showHide flag: three paths set it to true (system back, info action, skip), and only
 * the popup's onDismiss sets it back to false.
 */
@Composable
fun SetPasswordScreen(model: PasswordViewModel = viewModel()) {

    // 监听并显示 toast 提示
    val toastState = rememberToastState()
    // Gives the model's toast holder a callback that displays each message through toastState.
    model.toast.needShowToast { toastState.show(it) }

    // navigation may be null, so every use below goes through ?. and compares the result to true.
    val navigation = LocalNavController.current
    val context = LocalContext.current

    // 提示弹窗的显示状态
    val showHide = remember { mutableStateOf(false) }

    // 设置完成后返回上一页，无法返回时结束当前 Activity
    LaunchedEffect(model.finished) {
        // The effect restarts whenever finished changes but acts only when it is true; != true
        // treats both a missing controller and a popBackStack that found nothing to pop as "cannot
        // go back".
        if (model.finished && navigation?.popBackStack() != true) {
            // If the context is not an Activity, nothing happens and the screen stays shown.
            if (context is Activity) {
                context.finish()
            }
        }
    }

    // System back never exits here; it opens the notice popup, and that popup's onClosePage
    // performs the same pop-or-finish exit used after completion.
    BackHandler {
        showHide.value = true
    }

    // Only the container colour is replaced; every other default app bar colour is kept.
    val appBarColors = AppBarDefaults.defaultAppBarColors().copy(containerColor = Color.Transparent)

    SYScaffold(
        // 标题栏返回不做处理
        onBackClick = { },
        topBarColors = appBarColors,
        actions = {
            IconButton(onClick = { showHide.value = true }) {
                Icon(Icons.Filled.Info, contentDescription = null)
            }
        },
    ) { innerPadding ->

        // 背景图
        Image(
            modifier = Modifier.fillMaxWidth().offset(y = (-2).dp),
            painter = painterResource(R.mipmap.auth_bg_password_page),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )

        // 页面内容
        PageContent(
            innerPadding,
            model,
            onSkip = {
                showHide.value = true
            }
        )

        // 提示弹窗
        SetPasswordNoticePop(
            show = showHide.value,
            onClosePage = {
                if (navigation?.popBackStack() != true) {
                    (context as? Activity)?.finish()
                }
            },
            onDismiss = {
                showHide.value = false
            }
        )
    }
}

// 页面内容
@Composable
fun PageContent(
    contentPadding: PaddingValues,
    model: PasswordViewModel,
    onSkip: () -> Unit
) {
    // imePadding comes first, so the whole scrollable area shrinks above the soft keyboard.
    // contentPadding is applied before fillMaxSize, so the scaffold's insets stay clear, and the
    // horizontal padding is applied inside them.
    Column(
        modifier = Modifier
            .imePadding()
            .padding(contentPadding)
            .fillMaxSize()
            .padding(horizontal = 15.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(34.dp))
        // Only the values 1 and 2 draw a step; any other stepState leaves just the top spacer.
        when (model.stepState) {
            1 -> PageStep1(
                model,
                onSkip
            )
            2 -> PageStep2(model)
        }

    }
}

/**
 * Declared on ColumnScope because it is called inside PageContent's Column, which lets
 * Modifier.align below centre the skip link within that column.
 */
@Composable
fun ColumnScope.PageStep1(
    model: PasswordViewModel,
    onSkip: () -> Unit
) {
    Text(
        text = "设置登录密码",
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
    )
    Spacer(modifier = Modifier.height(5.dp))
    Text(
        text = "检测到您尚未设置登录密码\n为保障您的账号安全\n请立即设置一个安全的登录密码",
        fontSize = 13.sp,
        lineHeight = 19.sp
    )

    // 立即设置按钮
    Spacer(modifier = Modifier.height(54.dp))
    // This click is the only place in this file that moves the model to step 2; PageContent's when
    // then replaces this step with PageStep2.
    PrimaryButton(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 20.dp),
        text = "立即设置",
        onClick = { model.stepState = 2 }
    )
    // 暂不设置
    Spacer(modifier = Modifier.height(15.dp))
    // The skip link does not navigate; onSkip comes from SetPasswordScreen and only opens the
    // popup.
    Text(
        modifier = Modifier.align(Alignment.CenterHorizontally).clickableWithoutRipple(
            onClick = { onSkip() }
        ),
        text = "暂不设置，返回首页",
        fontSize = 13.sp,
        color = MaterialTheme.colorScheme.primary
    )
}


@Composable
fun ColumnScope.PageStep2(model: PasswordViewModel) {
    // remember keeps one FocusRequester across recompositions, so the effect below and the
    // focusRequester modifier refer to the same instance.
    val focusRequester = remember {
        FocusRequester()
    }

    // 软键盘控制器
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on Unit, this runs once each time step 2 enters composition, after the modifier is
    // attached: it requests focus for the field container and shows the keyboard. When no keyboard
    // controller is available, show is skipped.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    Text(
        text = "设置密码",
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
    )
    Spacer(modifier = Modifier.height(5.dp))
    Text(text = "请设置登录密码", fontSize = 13.sp)

    Spacer(modifier = Modifier.height(54.dp))

    // The focus requester is attached to this whole container, not to either text field.
    Column(
        modifier = Modifier.fillMaxWidth().roundedBackground().padding(15.dp)
            .focusRequester(focusRequester),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 新密码
        TextFieldItem(
            value = model.newPassword,
            placeholder = "请设置8-20位复杂密码",
            maxLength = 20,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
            onValueChange = { model.newPassword = it }
        )
        Spacer(modifier = Modifier.height(20.dp))
        // 确认密码
        TextFieldItem(
            value = model.confirmPassword,
            placeholder = "请再次输入密码",
            maxLength = 20,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            visualTransformation = PasswordVisualTransformation(),
            keyboardActions = KeyboardActions(onAny = {
                keyboardController?.hide()
                coroutineScope.launch {
                    // Every IME action on the confirm field, not only Done, submits the same way
                    // as the button: hide the keyboard, wait 200 ms, then call updatePassword. The
                    // coroutine runs in rememberCoroutineScope, so if step 2 leaves composition
                    // within those 200 ms, it is cancelled and updatePassword is not called.
                    delay(200L)
                    model.updatePassword()
                }
            }),
            singleLine = true,
            onValueChange = { model.confirmPassword = it }
        )
        // 确定按钮
        Spacer(modifier = Modifier.height(20.dp))
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = "确定",
            onClick = {
                keyboardController?.hide()
                coroutineScope.launch {
                    // Each tap launches its own coroutine, so two quick taps lead to two
                    // updatePassword calls about 200 ms after each tap.
                    delay(200L)
                    model.updatePassword()
                }
            }
        )
        Spacer(modifier = Modifier.height(5.dp))
    }


}
