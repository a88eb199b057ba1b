/*
 * Builds an edit form for four free-text profile fields and saves them through UserInfoViewModel.
 * IntroductionEditScreen seeds four local text states once from the view model's user state. It
 * hands each state to a DataItem card and writes every edit back into that state. The save action
 * sends all four current values to saveIntroduction. An effect keyed on the view model's action
 * result then clears that result and pops the back stack on Success, while toast messages from the
 * view model are shown through a remembered toast state.
 */
package com.ralronex.listener.ui.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.data.ActionResult
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SYTextField
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme

/**
 * Stateless card: the caller owns value and receives every keystroke through onValueChange, so
 * typed text only appears if the caller stores it and passes it back in.
 */
@Composable
fun DataItem(title: String, hint: String, value: String, onValueChange: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(cornerRadius = RoundedCornerShape(8.dp))
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            title,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )

        Spacer(modifier = Modifier.height(15.dp))

        HorizontalDashDivider(thickness = 1.dp, color = Color(0xFFE8ECF3))

        Spacer(modifier = Modifier.height(15.dp))

        // The arguments after modifier are positional, so their order must match SYTextField's
        // parameter list. The heightIn minimum keeps the box 160.dp tall even when it is empty.
        SYTextField(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 160.dp),
            value,
            hint,
            500,
            { onValueChange(it) },
            false,
            alignment = Alignment.TopStart,
            textStyle = TextStyle.Default.copy(
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 14.sp,
                lineHeight = 21.sp
            ),
            placeholderStyle = TextStyle.Default.copy(
                color = MaterialTheme.toRalroNexColorScheme().textColor50,
                fontSize = 14.sp,
                lineHeight = 21.sp
            ),
            keyboardOptions = KeyboardOptions.Default
        )
    }
}

@Composable
fun IntroductionEditScreen(viewModel: UserInfoViewModel) {
    val userResultState = viewModel.userState
    val toastState = rememberToastState()
    // Registers a lambda that shows a message through toastState; when it fires is decided by
    // needShowToast.
    viewModel.getToastData().needShowToast { toastState.show(it) }
    val context = LocalContext.current
    // remember has no keys, so userState is read only on first composition and later changes to it
    // do not overwrite the user's edits. A null field becomes an empty string, so the text field
    // shows its hint.
    var introduction by remember { mutableStateOf(userResultState.value.userIntroduction ?: "") }
    var areasOfExpertise  by remember { mutableStateOf(userResultState.value.areasOfExpertise ?: "") }
    var listeningStyle  by remember { mutableStateOf(userResultState.value.listeningStyle ?: "") }
    var trainingExperience  by remember { mutableStateOf(userResultState.value.trainingExperience ?: "") }
    // Reads the four states at click time, so the latest typed values are sent even though save is
    // defined once per composition.
    fun save() {
        viewModel.saveIntroduction(introduction, areasOfExpertise, listeningStyle, trainingExperience)
    }
    val localNavController = LocalNavController.current
    // The effect restarts whenever getActionResult() returns a different value. It sets the result
    // to null before acting, so one Success is handled once. The null write changes the key again,
    // and that run sees null and does nothing. For example, Success clears the result and pops,
    // while any other result is cleared and the screen stays.
    LaunchedEffect(viewModel.getActionResult()) {
        viewModel.getActionResult().let { result ->
            viewModel.setActionResult(null)
            if (result is ActionResult.Success<*>) {
                // If no NavController is provided, nothing is popped and the screen stays open
                // after a successful save.
                localNavController?.popBackStack()
            }
        }
    }
    // The back button pops without calling save, so unsaved edits in the four local states are
    // dropped.
    SYScaffold(
        onBackClick = { localNavController?.popBackStack() },
        title = "个人介绍",
        actions = {
            PrimaryButton(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .defaultMinSize(minWidth = 54.dp, minHeight = 24.dp),
                contentPadding = PaddingValues(horizontal = 15.dp, vertical = 6.dp),
                text = "保存",
                fontSize = 12.sp,
                onClick = ::save,
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each card writes only its own state variable. The four cards differ only in
                // title, hint and bound value.
                DataItem("个人介绍", "提纲领挈的介绍专业背景、成就等", introduction) {
                    introduction = it
                }

                Spacer(modifier = Modifier.height(15.dp))

                DataItem("擅长方向", "擅长方向：擅长领域展示", areasOfExpertise) {
                    areasOfExpertise = it
                }

                Spacer(modifier = Modifier.height(15.dp))

                DataItem("倾听风格", "倾听风格：人格特质，个人风格，例如温暖、接纳等。", listeningStyle) {
                    listeningStyle = it
                }

                Spacer(modifier = Modifier.height(15.dp))

                DataItem(
                    "受训经历",
                    "受训经历：学历类、资质类（需要上传对应证书，前端不显示）、培训类、获得的相关成就；",
                    trainingExperience
                ) {
                    trainingExperience = it
                }

                Spacer(modifier = Modifier.height(15.dp))

                // Static sample text shown below the fields. It is not bound to any state and is
                // not sent by save.
                Text(
                    "示例：\n" +
                            "1.个人介绍\n" +
                            "· 中科院心理学硕士\n" +
                            "· 国家二级心理咨询师证书\n" +
                            "· 婚姻家庭咨询师\n" +
                            "· 教育工作者，20年教学经验，曾为多家企业和学校在心理健康教育和危机干预提供心理支持服务\n" +
                            "2.擅长方向\n" +
                            "· 作为一名教师，在倾诉中结合教育者的耐心与心理的专业性，能够为倾诉者提供温暖而有效的支持。\n" +
                            "· 擅长青少年心理辅导，专注于解决学业压力、情绪管理、自卑感和人际关系等问题。\n" +
                            "· 为家长提供家庭教育指导，帮助家长更好地理解孩子的心理需求，建立和谐的亲子关系\n" +
                            "3.倾听风格\n" +
                            "· 我的倾听风格以温暖、接纳和非评判为核心。无论是学生、家长还是其他来访者，我都会以开放的态度倾听你的故事，给予你充分的理解和支持。\n" +
                            "· 注重共情和真诚，希望通过建立信任的关系，让你感受到安全与被尊重。我相信，倾诉本身就有治愈的力量。\n" +
                            "4.受训背景\n" +
                            "· 超1000小时专业培训，包含认知行为疗法（CBT）、焦点解决短程疗法（SFBT）和人本主义疗法\n" +
                            "· 擅长短期疗法：认知行为疗法、焦点解决短程疗法等",
                    color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                    fontSize = 14.sp,
                )

                // Gives trailing space after the example inside the scrolled column.
                Spacer(modifier = Modifier.height(16.dp))
            }

        }
    )
}
