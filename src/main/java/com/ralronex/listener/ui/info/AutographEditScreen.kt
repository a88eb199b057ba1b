/*
 * Shows an editor for a short self-introduction and returns to the previous screen once the view
 * model reports a successful save. Local text state holds the edit, the save button's enablement
 * compares it with the starting text, and SaveUserInfoAction is given the view model and that
 * state as the click handler. Completion comes back through the view model's action result, which
 * the screen reads, clears and reacts to by popping the back stack; toast messages from the view
 * model are routed to a local toast state.
 */
package com.ralronex.listener.ui.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.data.ActionResult
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SYTextField
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme

/**
 * initialText is both the field's starting value and the baseline the save button compares
 * against, so passing the stored text keeps an unchanged edit unsavable.
 */
@Composable
fun AutographEditScreen(initialText: String, viewModel: UserInfoViewModel) {
    val toastState = rememberToastState()
    // The forwarding lambda is remembered against toastState, so each recomposition hands
    // needShowToast the same instance while the toast state is unchanged.
    viewModel.getToastData().needShowToast(remember(toastState) { { message -> toastState.show(message) } })
    val context = LocalContext.current
    // The remember has no key, so a new initialText on recomposition does not reset what the user
    // has typed.
    val textState = remember { mutableStateOf(initialText) }
    val navController = LocalNavController.current
    // Reading the result here makes it the effect key, so the effect below restarts each time the
    // view model's value changes.
    val actionResult = viewModel.getActionResult()
    // Consume the result once and leave the screen after a successful save.
    LaunchedEffect(actionResult) {
        val result = viewModel.getActionResult()
        // Clearing the value changes the key again; the relaunched effect then reads null and does
        // nothing, so one success pops the screen only once.
        viewModel.setActionResult(null)
        if (result is ActionResult.Success<*>) {
            navController?.popBackStack()
        }
    }
    // Save is enabled only when the text differs from initialText and is not blank: with initial
    // "abc", typing "abc" or "   " leaves it disabled. Its handler is remembered per view model,
    // so it keeps reading the same textState.
    SYScaffold(
        onBackClick = {
            navController?.popBackStack()
        },
        title = "个性签名",
        actions = {
            val enable = (initialText != textState.value) && textState.value.isNotBlank()
            PrimaryButton(
                modifier = Modifier.padding(end = 10.dp).defaultMinSize(minWidth = 54.dp, minHeight = 24.dp),
                contentPadding = PaddingValues(horizontal = 15.dp, vertical = 6.dp),
                text = "保存",
                fontSize = 12.sp,
                enabled = enable,
                onClick = remember(viewModel) { SaveUserInfoAction(viewModel, textState, 0) }
            )
        }) { paddingValues ->
        Column(Modifier.padding(paddingValues).fillMaxSize().background(MaterialTheme.colorScheme.surface).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val textFieldShape = RoundedCornerShape(8.dp)
            // maxLength caps the entry at 20 characters, while singleLine false and the 146 dp
            // minimum height allow it to wrap across lines.
            SYTextField(
                modifier = Modifier.fillMaxWidth().heightIn(min = 146.dp).background(color = Color(0xFFFAFAFA), shape = textFieldShape).padding(horizontal = 15.dp, vertical = 15.dp),
                value = textState.value,
                placeholder = "一句话介绍你自己：\n引发用户情感共鸣或展示个人风格的寄语",
                maxLength = 20,
                onValueChange = remember { { textState.value = it } },
                singleLine = false,
                alignment = Alignment.TopStart,
                placeholderStyle = TextStyle.Default.copy(color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 14.sp, lineHeight = 21.sp),
                textStyle = TextStyle.Default.copy(color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 14.sp, lineHeight = 21.sp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // Static example text shown below the field as guidance. It is not bound to any
                // state.
                Text(
                    text = "示例：\n情感共鸣：\n每一段故事都值得被倾听，每一颗心都值得被治愈。\n以专业为灯，以共情为桥，助你找到内心的答案。\n\n个人风格：\n专业领域+方法：帮高敏感人群建立防火墙\n强化解决风格的“从XX到XX”：例如从自我怀疑到稳定内核\n价值观展示的”我相信xx“：例如真正的转变始于接受自己的不完美",
                    fontSize = 14.sp,
                    color = MaterialTheme.toRalroNexColorScheme().secondTextColor
                )
            }
        }
    }
}
