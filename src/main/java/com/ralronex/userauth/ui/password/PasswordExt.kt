/*
 * Provides two Compose pieces for the password screens: a styled single text field and a success
 * panel that ends the flow. TextFieldItem passes its arguments straight to SYTextField and adds a
 * fixed look. UpdateSuccessView reads the navigation controller and context from the composition
 * and hands both to navigateBackOrFinish when its button is pressed.
 */
package com.ralronex.userauth.ui.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weldemex.videoplayer.view.AppUtils
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYTextField
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.userauth.R

/**
 * singleLine defaults to false, so callers wanting a one-line field must pass true; every other
 * input option is forwarded unchanged.
 */
@Composable
internal fun TextFieldItem(
    modifier: Modifier = Modifier.fillMaxWidth(),
    value: String,
    placeholder: String,
    maxLength: Int,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    // The 43dp height is added to the caller's modifier before the rounded-background helper runs,
    // and the 15dp horizontal padding comes after it, so the padding insets the field content
    // within that box.
    val containerModifier = AppUtils.backgroundWithRoundedCorner(5f, modifier.height(43.dp), 0xFFF6F6F6).padding(horizontal = 15.dp)
    // Typed text uses the theme's primary text color at alpha 0.5 and 14sp, in place of any style
    // SYTextField would otherwise use.
    SYTextField(
        modifier = containerModifier,
        value = value,
        placeholder = placeholder,
        maxLength = maxLength,
        onValueChange = onValueChange,
        textStyle = TextStyle.Default.copy(
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor.copy(alpha = 0.5f),
            fontSize = 14.sp,
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        singleLine = singleLine
    )
}


/**
 * The default title and button text are fixed strings, so callers override them for other success
 * cases.
 */
@Composable
internal fun UpdateSuccessView(
    modifier: Modifier = Modifier,
    title: String = "密码修改成功",
    subtitle: String? = "",
    buttonText: String = "去登录",
) {
    val navController = LocalNavController.current
    val context = LocalContext.current
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = R.mipmap.auth_ic_action_success), contentDescription = "")
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = title, color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 28.sp, fontWeight = FontWeight.SemiBold)
        // Because subtitle defaults to "", the 4dp spacer and an empty Text are still drawn; only
        // an explicit null removes both.
        subtitle?.let {
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = subtitle, color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 13.sp)
        }
        AppUtils.addSpacerHeight(66f, Modifier)
        // The `!!` throws on click if no controller was provided through LocalNavController.
        PrimaryButton(modifier = Modifier.fillMaxWidth(), text = buttonText, onClick = { navigateBackOrFinish(navController!!, context) })
    }
}
