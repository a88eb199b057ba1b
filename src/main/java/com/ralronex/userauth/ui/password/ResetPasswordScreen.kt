/*
 * Renders the password-reset flow: a form with a phone field plus a send-code label, an auth-code
 * field, a new-password field and a confirmation field. When the model reports it is finished, the
 * form is replaced by a success view. All field values, the countdown and the finished flag are
 * read from PasswordViewModel, and every edit is routed back to it through a PasswordInputHandler
 * built with its own numeric argument. Requesting a code and submitting both hide the keyboard,
 * wait 200 ms in a composition-scoped coroutine, and then call into the model.
 */
package com.ralronex.userauth.ui.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.invoice.ui.make.MakeInvoiceToastHandler
import com.ralronex.userauth.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The view model defaults to the one scoped to the current ViewModelStoreOwner, so recompositions
 * and configuration changes keep the same instance and its entered values.
 */
@Composable
fun ResetPasswordScreen(model: PasswordViewModel = viewModel()) {
    val toastState = rememberToastState()
    // The handler is remembered against toastState, so needShowToast receives an invoke reference
    // to the same MakeInvoiceToastHandler object on every recomposition, and a new one only when
    // the toast state itself changes.
    model.toast.needShowToast(remember(toastState) {
        MakeInvoiceToastHandler(toastState, 15)
    }::invoke)

    SYScaffold(
        topBarColors = AppBarDefaults.defaultAppBarColors().copy(containerColor = Color.Transparent),
    ) { innerPadding ->
        Image(
            painter = painterResource(id = R.mipmap.auth_bg_password_page),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().offset(y = (-2).dp),
            contentScale = ContentScale.FillBounds,
        )
        // finished is read during composition, so flipping it switches the whole body between the
        // success view and the form; nothing else here resets it.
        if (model.finished) {
            UpdateSuccessView(
                modifier = Modifier.padding(innerPadding).fillMaxSize().padding(horizontal = 45.dp).padding(top=110.dp),
                title = "密码修改成功",
                buttonText = "去登录"
            )
        } else {
            PageContent(innerPadding, model)
        }
    }
}

/**
 * The padding parameter is the scaffold's inner padding and is applied inside the IME padding, so
 * the form clears both the top bar and the soft keyboard.
 */
@Composable
fun PageContent(it: PaddingValues, model: PasswordViewModel) {
    // The requester is remembered so the same instance stays attached to the phone field's
    // modifier across recompositions; a new instance would detach it and break requestFocus.
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on Unit, this runs once each time PageContent enters composition, including when the
    // view returns from the success view. After 200 ms it focuses the phone field and asks for the
    // keyboard; keyboard may be null, in which case only focus moves.
    LaunchedEffect(Unit) {
        delay(200)
        focusRequester.requestFocus()
        keyboard?.show()
    }
    // The order of modifiers matters: imePadding is outermost, so the column shrinks above the
    // keyboard, and verticalScroll is innermost, so the fields scroll inside that padded area
    // instead of being covered.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .padding(it)
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(53.dp))
        Text(
            "找回密码", color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(30.dp))
        Column(
            modifier = Modifier.fillMaxWidth()
                .roundedBackground()
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(color = Color(0xFFF6F6F6), shape = RoundedCornerShape(5.dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Reading phone here subscribes this row to the model's state, so typing
                // recomposes the field with the new value.
                val phone = model.phone
                TextFieldItem(
                    value = phone,
                    placeholder = "请输入手机号",
                    maxLength = 11,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next,
                    ),
                    modifier = Modifier.weight(1f).focusRequester(focusRequester),
                    onValueChange = remember(model) {
                        // remember(model) keeps one handler per model, so the text field gets a
                        // stable callback instead of a new object on every keystroke.
                        PasswordInputHandler(model, 4)
                    },
                )
                Spacer(modifier = Modifier.width(10.dp))
                val countdown = model.countdown

                // The label is clickable only when countdown is zero or negative. For example, at
                // 30 it is disabled, shows the 30-second text and uses the plain text colour; at 0
                // it is enabled again in the primary colour.
                val sendBtnEnabled = countdown <= 0
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickableWithoutRipple(
                            enabled = sendBtnEnabled,
                            onClick = remember<() -> Unit>(keyboard, coroutineScope, model, context) {
                                {
                                    // The same hide, 200 ms delay and call pattern is used by the
                                    // submit paths below. The call runs in rememberCoroutineScope,
                                    // so leaving composition cancels it if the 200 ms have not yet
                                    // passed.
                                    keyboard?.hide()
                                    coroutineScope.launch {
                                        delay(200)
                                        // context is passed through to the model, and it is also a
                                        // remember key, so the click lambda is rebuilt if the
                                        // context changes.
                                        model.requestSendAuthCode(context)
                                    }
                                }
                            },
                        )
                        .padding(top=5.dp, end=15.dp, bottom=5.dp),
                    text = when (countdown) {
                        -1 -> "获取验证码"
                        // -1 is the state before any code has been requested and 0 is the state
                        // after a countdown has run out; any other value, positive or below -1,
                        // shows the seconds text.
                        0 -> "重新获取"
                        else -> "${countdown}s后重新获取"
                    },
                    fontSize = 14.sp,
                    color = if (sendBtnEnabled) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.toRalroNexColorScheme().primaryTextColor
                    },
                )
            }
            Spacer(modifier = Modifier.height(20.dp))

            // The auth code is capped at six characters, and its IME Next action moves focus on to
            // the new password field.
            val authCode = model.authCode
            TextFieldItem(
                value = authCode,
                placeholder = "请输入验证码",
                maxLength = 6,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                onValueChange = remember(model) {
                    PasswordInputHandler(model, 5)
                },
            )

            Spacer(modifier = Modifier.height(20.dp))
            // The new password and the confirmation both mask input and cap it at 20 characters.
            // The 8-character minimum stated in the placeholder is not checked here.
            val newPassword = model.newPassword
            TextFieldItem(
                value = newPassword,
                placeholder = "请输入8-20位密码，支持数字及符号",
                maxLength = 20,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
                visualTransformation = PasswordVisualTransformation(),
                onValueChange = remember(model) {
                    PasswordInputHandler(model, 6)
                },
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The confirmation field's value is held separately in the model; whether it matches
            // the new password is not compared in this file.
            val confirmPassword = model.confirmPassword
            TextFieldItem(
                value = confirmPassword,
                placeholder = "请再次输入密码",
                maxLength = 20,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
                visualTransformation = PasswordVisualTransformation(),
                keyboardActions = KeyboardActions(onAny = remember<KeyboardActionScope.() -> Unit>(keyboard, coroutineScope, model) {
                    {
                        // KeyboardActions(onAny) fires for whichever IME action the keyboard
                        // sends. Pressing Done here therefore submits exactly like the button
                        // below.
                        keyboard?.hide()
                        coroutineScope.launch {
                            delay(200)
                            model.updatePassword()
                        }
                    }
                }),
                onValueChange = remember(model) {
                    PasswordInputHandler(model, 7)
                },
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The button and the IME action share identical logic but are separate remembered
            // lambdas, so a change to one submit path has to be repeated in the other.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "确定",
                onClick = remember<() -> Unit>(keyboard, coroutineScope, model) {
                    {
                        keyboard?.hide()
                        coroutineScope.launch {
                            delay(200)
                            model.updatePassword()
                        }
                    }
                }
            )
            // This small spacer leaves room under the button inside the rounded card.
            Spacer(modifier = Modifier.height(5.dp))
        }
    }
}
