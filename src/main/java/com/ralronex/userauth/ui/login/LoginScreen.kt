/*
 * Builds the Compose login UI: a tabbed entry form that switches between captcha login and
 * password login, a six-box verification code form, and a row for accepting the terms. All of
 * these forms read and write one LoginViewModel. Its phoneState is shared between the tabs, and
 * its loadingState flag serves as the agreement checkbox. Every login and send-code action first
 * goes through showAgreementDialog, which either runs the action at once or asks the user to
 * accept the terms. Password login reaches the host through the loginAction callbacks, the captcha
 * tab only asks the model to send a code, and other pages open through AuthActivity and ARouter.
 */
package com.ralronex.userauth.ui.login

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.RadioButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SYTextField
import com.briroza.compose.core.ui.components2.PhoneNumberVisualTransformation
import com.briroza.compose.core.ui.components2.syTabLayout
import com.briroza.compose.core.ui.theme.RalroNexTheme
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.baselib.R
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.ConstQB
import com.ralronex.userauth.AuthActivity
import kotlinx.coroutines.launch
import top.briretia.weui.core.ui.components.dialog.DialogState
import top.briretia.weui.core.ui.components.dialog.rememberDialogState

/**
 * 登录屏幕。
 */
@Composable
fun LoginScreen(
    model: LoginViewModel = viewModel(),
    loginAction: (loginType: String, phone: String, smsSession: String) -> Unit = { _, _, _ -> }) {
    // The toast state is remembered, so the same instance survives recomposition and can show
    // messages coming from the model.
    val toastState = rememberToastState()
    // This runs on every recomposition. The lambda is how a pending model message is handed to the
    // on-screen toast.
    model.toastState.value.needShowToast {
        toastState.show(it)
    }

    // The default app bar colors are copied with a transparent container, so the screen background
    // shows through the top bar.
    val appBarColor = AppBarDefaults.defaultAppBarColors().copy(containerColor = Color.Transparent)

    // onBackClick is an empty lambda, so the back action in the top bar does nothing on this
    // screen.
    SYScaffold(
        onBackClick = { },
        topBarColors = appBarColor) { padding ->
        // The phone and password form until a code was sent, then the code form.
        LoginScreenBody(padding, model) { phone, passwordOrCode, isPsw ->
            loginAction(if (isPsw) "password" else "code", phone, passwordOrCode)
        }
    }
}

@Composable
internal fun LoginInputContent(
    padding: PaddingValues,
    model: LoginViewModel,
    loginAction: (phone: String, password: String) -> Unit
) {
    val context = LocalContext.current
    // The order of the titles sets the page numbers. Page 0 is captcha login and page 1 is
    // password login, and the currentPage checks here and in TabContent rely on that order.
    val tabList = listOf(
        "验证码登录",
        "密码登录"
    )
    // The page count comes from the list size, which is 2 here.
    val pagerState = rememberPagerState(pageCount = {
        tabList.size
    })

    // The counter is held across recompositions and is only passed on to
    // AuthCodePhoneInputContent.
    var refreshKey by remember { mutableIntStateOf(0) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .imePadding()
            .padding(padding)
            .fillMaxSize()
            .padding(horizontal = 15.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.height(34.dp))
        Text(
            text = "Hello!",
            fontSize = 39.sp,
            fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
        )
        // The app name is read through the application context from the baselib resources and is
        // appended to the welcome line.
        val appName = context.applicationContext.getString(R.string.app_name)
        Text(text = "欢迎登录" + appName, fontSize = 17.sp)
        Spacer(Modifier.height(52.dp))

        TabContent(pagerState, tabList)
        // Only one form is composed at a time. Switching tabs removes the other form from
        // composition, so its effects are cancelled and start again when it returns.
        if (pagerState.currentPage == 0) {
            AuthCodePhoneInputContent(model, refreshKey)
            // With a Unit key, this effect starts each time the captcha branch enters composition.
            // For example, refreshKey goes from 0 to 1 on first show, and from 1 to 2 after a
            // round trip through the password tab.
            LaunchedEffect(Unit) {
                refreshKey++
            }
        } else {
            PasswordLoginContent(model, loginAction)
        }

        Spacer(Modifier.weight(1f))

        // The same model is passed here, so this checkbox and showAgreementDialog read and write
        // one shared flag.
        AgreementContent(model, context)

        Spacer(Modifier.height(35.dp))
    }
}

@Composable
private fun AgreementContent(
    model: LoginViewModel,
    context: Context
) {
    // 勾选+协议文本
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple {
                // The flag is inverted on each tap, so two taps leave the agreement unchecked
                // again.
                model.loadingState.value = !model.loadingState.value
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox shows model.loadingState, and tapping anywhere in the row toggles it.
        // showAgreementDialog reads the same flag.
        RadioButton(
            selected = model.loadingState.value,
            modifier = Modifier.size(14.dp),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = "已阅读并同意",
            fontSize = 13.sp,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor.copy(alpha = 0.5f)
        )
        Text(
            text = "《用户协议》",
            fontSize = 13.sp,
            modifier = Modifier.clickableWithoutRipple {
                // The agreement URL is built by AppServerConfig from a fixed path and opened in
                // the in-app web view with its title.
                openWebPage(context, "用户协议", AppServerConfig.buildPsyH5Url("/user-agreement/index.html"))
            },
            color = MaterialTheme.colorScheme.primary,
        )

        Text(
            text = "《隐私政策》",
            fontSize = 13.sp,
            modifier = Modifier.clickableWithoutRipple {
                // For the privacy policy, the path comes from ConstQB.getProjectQrPath() and goes
                // through a different AppServerConfig builder than the agreement link.
                openWebPage(context, "隐私政策", AppServerConfig.buildPsyAppUrl(ConstQB.getProjectQrPath()))
            },
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

@Composable
fun PasswordLoginContent(
    model: LoginViewModel,
    loginWithPassword: (phone: String, password: String) -> Unit
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    // Despite its name, this requester is attached to the phone field below, which matches the
    // comment on the effect.
    val passwordFocusRequester = remember { FocusRequester() }
    val dialogState = rememberDialogState()

    // 进入页面自动聚焦手机号输入框
    LaunchedEffect(Unit) {
        // Focus is requested inside LaunchedEffect because the effect runs after composition, when
        // the focusRequester modifier is already attached. It runs again each time the password
        // tab is shown.
        passwordFocusRequester.requestFocus()
        keyboardController?.show()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
            )
            .padding(start = 15.dp, top = 5.dp, end = 15.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The phone value is shared with the captcha form through model.phoneState, so a number typed
        // on one tab is still there on the other. It is capped at 11 characters.
        SYTextField(
            value = model.phoneState.value,
            onValueChange = InputTextHandler(model, 0),
            placeholder = "请输入手机号",
            maxLength = 11,
            modifier = Modifier
                .fillMaxWidth()
                .height(43.dp)
                .background(Color(0xFFF6F6F6), RoundedCornerShape(5.dp))
                .padding(horizontal = 15.dp)
                .focusRequester(passwordFocusRequester),
            textStyle = TextStyle.Default.copy(
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor.copy(0.5f),
                fontSize = 14.sp
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            visualTransformation = PhoneNumberVisualTransformation
        )

        Spacer(Modifier.height(20.dp))

        // The password goes to model.password through InputTextHandler with index 1, while the
        // phone field above uses index 0. It is masked and capped at 20 characters.
        SYTextField(
            value = model.password.value,
            onValueChange = InputTextHandler(model, 1),
            placeholder = "请输入密码",
            maxLength = 20,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            textStyle = TextStyle.Default.copy(
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor.copy(0.5f),
                fontSize = 14.sp
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                showAgreementDialog(dialogState, model) {
                    // The phone and password are read when the lambda runs rather than when it is
                    // built. After the dialog is confirmed, the current field values are sent.
                    loginWithPassword(model.phoneState.value, model.password.value)
                }
            }),
            modifier = Modifier
                .fillMaxWidth()
                .height(43.dp)
                .background(Color(0xFFF6F6F6), RoundedCornerShape(5.dp))
                .padding(horizontal = 15.dp)
        )

        Spacer(Modifier.height(20.dp))

        // The button takes the same path as the keyboard Done action: it hides the keyboard,
        // passes the agreement check, then logs in.
        PrimaryButton(
            text = "登录",
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                keyboardController?.hide()
                showAgreementDialog(dialogState, model) {
                    loginWithPassword(model.phoneState.value, model.password.value)
                }
            }
        )

        Spacer(Modifier.height(15.dp))

        Text(
            text = "忘记密码？",
            fontSize = 12.sp,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor.copy(0.5f),
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = 25.dp)
                .clickableWithoutRipple {
                    // Reset is not handled inside this screen. AuthActivity is started with the
                    // "resetPassword" argument.
                    AuthActivity.start(context, "resetPassword")
                }
        )
    }
}

/**
 * 验证码登录时统一显示的手机号输入 + 验证码按钮
 */
@Composable
private fun AuthCodePhoneInputContent(
    model: LoginViewModel,
    refreshKey: Int
) {
    // 选中「验证码登录」时：显示手机号输入框 + 验证码按钮（无本地图标）
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    val phoneFocusRequester = remember { FocusRequester() }
    val dialogState = rememberDialogState()

    // 进入页面自动聚焦手机号输入框
    LaunchedEffect(Unit) {
        phoneFocusRequester.requestFocus()
        keyboardController?.show()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
            )
            .padding(start = 15.dp, top = 5.dp, end = 15.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Here the phone field is the only input, so ImeAction.Done triggers sending the code
        // directly instead of moving to another field.
        SYTextField(
            value = model.phoneState.value,
            onValueChange = InputTextHandler(model, 0),
            placeholder = "请输入手机号",
            maxLength = 11,
            modifier = Modifier
                .fillMaxWidth()
                .height(43.dp)
                .background(Color(0xFFF6F6F6), RoundedCornerShape(5.dp))
                .padding(horizontal = 15.dp)
                .focusRequester(phoneFocusRequester),
            textStyle = TextStyle.Default.copy(
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor.copy(0.5f),
                fontSize = 14.sp
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                showAgreementDialog(dialogState, model) {
                    // Sending the code and any move to the code form happen in the model; this
                    // screen only calls requestSendAuthCode with the context.
                    model.requestSendAuthCode(context)
                }
            }),
            visualTransformation = PhoneNumberVisualTransformation
        )

        Spacer(Modifier.height(20.dp))
        PrimaryButton(
            text = "验证登录",
            modifier = Modifier
                .fillMaxWidth(),
            onClick = {
                keyboardController?.hide()
                showAgreementDialog(dialogState, model) {
                    // The button repeats the Done path, so both ways of sending the code need the
                    // agreement to be accepted first.
                    model.requestSendAuthCode(context)
                }
            }
        )

        Spacer(Modifier.height(15.dp))

        Text(
            text = "*未注册用户首次验证登录即为注册",
            fontSize = 12.sp,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor.copy(0.5f),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
internal fun AuthCodeLoginContent(
    padding: PaddingValues,
    model: LoginViewModel,
    onVerificationCodeChanged: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    val agreementDialog = rememberDialogState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .padding(horizontal = 15.dp)
    ) {
        Spacer(Modifier.height(53.dp))
        Text(
            text = "请输入验证码",
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
        )

        // The text below masks the number. For 13812345678, dropLast(8) gives 138 and drop(7)
        // gives 5678, so it reads 138 **** 5678. For a shorter value such as 12345678, it reads "
        // **** 8".
        Spacer(Modifier.height(5.dp))

        // 只显示手机号前 3 位和后 4 位
        Text(
            text = "我们已给手机号码 " + model.phoneState.value.dropLast(8) + " **** " + model.phoneState.value.drop(7) +
                " 发送了一个6位数的验证码，输入验证码即可登录",
            fontSize = 13.sp
        )

        Spacer(Modifier.height(35.dp))


        // The code is held locally and starts empty. It only ever contains digits and never more
        // than six of them.
        val codeChars = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }

        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }

        // A 1 dp field with transparent text sits under the row, so the keyboard types into it
        // while the six boxes only display its value.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // 隐藏的输入框接收键盘输入，下方 6 个格子只负责展示
            BasicTextField(
                value = codeChars.value,
                onValueChange = { v ->
                    val filtered = v.filter { it.isDigit() }
                    if (filtered.length <= 6) {
                        // An edit is accepted only if its digits number six or fewer. For example,
                        // "12a3" becomes "123", while pasting "1234567" is rejected whole and the
                        // previous value stays.
                        codeChars.value = filtered
                        // Every accepted change is reported, including partial codes, so the
                        // caller decides when the code is complete.
                        onVerificationCodeChanged(filtered)
                    }
                },
                modifier = Modifier
                    .size(1.dp)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(color = Color.Transparent),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The boxes are drawn by index 0 to 5, and SpaceBetween spreads them across the
                // full width.
                repeat(6) { index ->
                    Box(
                        modifier = Modifier
                            .size(44.dp)
                            .background(Color.White, RoundedCornerShape(5.dp))
                            .clickableWithoutRipple {
                                // The boxes do not take input themselves, so tapping any box
                                // refocuses the hidden field and shows the keyboard again.
                                focusRequester.requestFocus()
                                keyboardController?.show()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Positions past the typed length show an empty box. For example, with
                        // "123", boxes 3 to 5 are blank.
                        val char = if (index < codeChars.value.length) codeChars.value[index] else null
                        Text(
                            text = char?.toString() ?: "",
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
                        )
                    }
                }
            }
        }

        Spacer(Modifier.height(16.dp))

        val context = LocalContext.current
        Text(
            text = if (model.countDown.intValue > 0) {
                StringBuilder()
                    .append(model.countDown.intValue)
                    .append("s")
                    .append("后重新获取")
                    .toString()
            } else {
                "重新获取"
            },
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .align(Alignment.End)
                .clickableWithoutRipple(
                    enabled = model.countDown.intValue <= 0
                ) {
                    // The click is enabled only when countDown is zero or less. Resending also
                    // goes through the agreement check before requestSendAuthCode.
                    keyboardController?.hide()
                    showAgreementDialog(agreementDialog, model) {
                        model.requestSendAuthCode(context)
                    }
                }
        )

        Spacer(Modifier.height(50.dp))
    }
}

@Composable
private fun TabContent(
    pagerState: PagerState,
    tabList: List<String>
) {
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The background image is picked by the current page, so the highlighted tab shape follows
        // the page index.
        Image(
            painter = if (pagerState.currentPage == 0)
                painterResource(com.ralronex.userauth.R.mipmap.auth_bg_tab_authcode)
            else
                painterResource(com.ralronex.userauth.R.mipmap.auth_bg_tab_password),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxWidth()
                .height(59.dp)
        )

        val coroutineScope = rememberCoroutineScope()
        // syTabLayout 封装的 TabLayout（showIndicator=false 隐藏指示器）
        syTabLayout(
            Modifier.fillMaxWidth(),
            tabs = tabList,
            pagerState = pagerState
        ) { title, isSelected ->
            val index = tabList.indexOf(title)
            // The index is found by looking up the title in tabList, so duplicate titles would all
            // resolve to the first match.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple {
                        // animateScrollToPage suspends, so it runs in the remembered scope.
                        coroutineScope.launch {
                            // Clicking a tab scrolls the shared pagerState. Its currentPage then
                            // changes the image here and the form shown by LoginInputContent.
                            pagerState.animateScrollToPage(index)
                        }
                    }
                    .padding(vertical = 8.dp, horizontal = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The text is read back from tabList by index, so it equals the title passed
                    // to this lambda.
                    Text(
                        text = tabList[index],
                        color = if (isSelected) // 选中用主色，未选中用半透明文字色
                            MaterialTheme.colorScheme.primary
                        else
                            MaterialTheme.toRalroNexColorScheme().primaryTextColor.copy(alpha = 0.5f),
                        fontSize = 16.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }

        // The pager is bound to the shared pagerState that the tab clicks scroll, and its pages
        // draw nothing.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = 0.5.dp)
                .fillMaxWidth()
        ) { _ ->
            // 页面内容由 LoginInputContent 根据 pagerState 决定，这里为空
        }

    }
}

@Composable
fun LoginScreenNav(loginAction: (loginType: String, phone: String, smsSession: String) -> Unit) {
    // The screen is wrapped in RalroNexTheme with false, and the model comes from the default
    // viewModel() of the current owner.
    RalroNexTheme(false) {
        LoginScreen(loginAction = loginAction)
    }
}

/**
 * 未勾选协议时先弹出协议确认框，同意后再执行 [onAgree]
 */
private fun showAgreementDialog(
    agreementDialog: DialogState,
    model: LoginViewModel,
    onAgree: () -> Unit,
) {
    // The flag model.loadingState is the agreement checkbox state: while it is true, onAgree runs at
    // once with no dialog. Otherwise the dialog shows, and accepting it sets the flag to true, so
    // later login taps in the same model skip the dialog.
    if (model.loadingState.value) {
        // When the agreement is already checked, the action runs synchronously and no dialog state
        // is touched.
        onAgree()
    } else {
        // The message lists both documents on a second line. Only the plain text of this string
        // reaches the dialog, so the span styles are not passed on.
        val content = buildAnnotatedString {
            append("请您阅读并同意\n")
            withStyle(
                style = SpanStyle(color = Color.Unspecified)
            ) {
                append("《用户协议》")
            }
            append("、")
            withStyle(
                style = SpanStyle(color = Color.Unspecified)
            ) {
                append("《隐私政策》")
            }
        }

        // The dialog has no title. onAgree runs only from onConfirm, so dismissing the dialog
        // sends nothing and leaves the flag unchanged.
        agreementDialog.show(
            title = null,
            message = content.text,
            onConfirm = {
                if (model.loadingState.value.not()) {
                    // Setting the flag before onAgree also ticks the checkbox in AgreementContent,
                    // because that RadioButton reads the same model.loadingState.
                    model.loadingState.value = true
                }
                onAgree()
            }
        )
    }
}

/** Opens a page of the app's web view with its title bar. */
private fun openWebPage(context: Context, title: String, url: String) {
    // The route is opened with show_title set to true and the given title and URL as string
    // extras, and navigation is started from the passed context.
    ARouter.getInstance().build("/wujia/jswebview")
        .withBoolean("show_title", true)
        .withString("title", title)
        .withString("url", url)
        .navigation(context)
}
