/*
 * Shows a four-step onboarding overlay made of images inside a full-screen dialog that cannot be
 * dismissed by the back key or an outside tap. GuidePop holds the current step in remembered state
 * and renders the matching step composable. Each of the first three steps gets a callback that
 * moves the step forward by exactly one, and the fourth step gets the caller's onDismiss. The flow
 * only moves forward; no step goes back.
 */
package com.ralronex.listener.ui.cases

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.weldemex.videoplayer.view.AppUtils
import com.ralronex.listener.R

/**
 * 督导服务的分步图片引导弹窗。
 *
 * 用 `Dialog` + `when(step)` 在四个步骤之间切换；`visible` 由调用方决定是否显示，
 * 返回键与点击外部均不会关闭弹窗，只能通过最后一步的"完成"按钮关闭。
 */
@Composable
fun GuidePop(onDismiss: () -> Unit, visible: Boolean) {
    // remember runs before the visibility check, so the step value stays in the composition while
    // the dialog is hidden instead of being reset to 1, and nothing shown here sets it back.
    val step = remember { mutableStateOf(1) }
    if (!visible) return
    // With back-press and outside-click dismissal turned off, onDismissRequest is not triggered by
    // either gesture. usePlatformDefaultWidth = false lets the steps' fillMaxSize span the whole
    // window width rather than the platform dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // There is no else branch, so a step value outside 1..4 would render an empty dialog; the
        // callbacks here only ever assign 2, 3 or 4.
        when (step.value) {
            1 -> GuideStep1(onNext = { step.value = 2 })
            2 -> GuideStep2(onNext = { step.value = 3 })
            3 -> GuideStep3(onNext = { step.value = 4 })
            // The done button calls onDismiss directly, so the dialog only disappears once the
            // caller responds by passing visible = false.
            4 -> GuideStep4(onDone = onDismiss)
        }
    }
}

/** step1："督导服务" 介绍，居上排列，整体略向上偏移。 */
@Composable
fun GuideStep1(onNext: () -> Unit) {
    // offset shifts the drawn content up by 3dp without changing the measured layout.
    Column(
        modifier = Modifier.fillMaxSize()
            .offset(y = (-3).dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.mipmap.listener_supervision_guide_note1),
            contentDescription = "督导服务",
        )
        AppUtils.addSpacerHeight(10f, Modifier)
        Image(
            painter = painterResource(id = R.mipmap.listener_supervision_guide_text1),
            contentDescription = "我们为您推出了全新的督导服务功能，本功能将协助你高效管理个案督导服务。",
            modifier = Modifier.padding(start = 35.dp),
        )
        AppUtils.addSpacerHeight(20f, Modifier)
        // The inner full-width column with End alignment and 41dp end padding puts the next button
        // 41dp in from the right edge.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(end = 41.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            Image(
                painter = painterResource(id = R.mipmap.listener_supervision_guide_next_button),
                contentDescription = "下一步",
                modifier = Modifier.clickable(onClick = onNext),
            )
        }
    }
}

/** step2：指向"上传个案"按钮并展示等待预约说明，居下排列，整体略向下偏移。 */
@Composable
fun GuideStep2(onNext: () -> Unit) {
    // Bottom arrangement stacks the group against the bottom of the window, with the button above
    // the text and the note image last. The 12dp offset pushes everything further down, so the
    // bottom image can extend past the window edge by that amount.
    Column(
        modifier = Modifier.fillMaxSize()
            .offset(y = 12.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(end = 41.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            Image(
                painter = painterResource(id = R.mipmap.listener_supervision_guide_next_button),
                contentDescription = "下一步",
                modifier = Modifier.clickable(onClick = onNext),
            )
        }
        AppUtils.addSpacerHeight(20f, Modifier)
        Image(
            painter = painterResource(id = R.mipmap.listener_supervision_guide_text2),
            contentDescription = "点击此处的“上传个案”按钮，即可开始您的第一次督导流程。",
            modifier = Modifier.padding(start = 35.dp),
        )
        AppUtils.addSpacerHeight(10f, Modifier)
        // FillWidth scales the image to the full width while keeping its aspect ratio, so its
        // height depends on the screen width.
        Image(
            painter = painterResource(id = R.mipmap.listener_supervision_guide_note2),
            contentDescription = "等待预约",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

/** step3：上传个案截图 + 指引文字，下一步按钮右侧对齐。 */
@Composable
fun GuideStep3(onNext: () -> Unit) {
    // Center arrangement places this step's group in the middle of the window, unlike step 1 (top)
    // and step 2 (bottom).
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.mipmap.listener_supervision_guide_note3),
            contentDescription = "上传个案",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        AppUtils.addSpacerHeight(10f, Modifier)
        Image(
            painter = painterResource(id = R.mipmap.listener_supervision_guide_text3),
            contentDescription = "点击此处选择需要上传的个案报告，点击“立即提交”等待班主任老师和您预约督导时间。",
        )
        AppUtils.addSpacerHeight(20f, Modifier)
        // The end padding here is 57dp, while the other steps use 41dp.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(end = 57.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            Image(
                painter = painterResource(id = R.mipmap.listener_supervision_guide_next_button),
                contentDescription = "下一步",
                modifier = Modifier.clickable(onClick = onNext),
            )
        }
    }
}

/** step4：完成引导。 */
@Composable
fun GuideStep4(onDone: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This reuses the same heading image as step 1.
        Image(
            painter = painterResource(id = R.mipmap.listener_supervision_guide_note1),
            contentDescription = "督导服务",
        )
        AppUtils.addSpacerHeight(10f, Modifier)
        // The padding is on the end side here, unlike the start padding in steps 1 and 2, so this
        // text image is shifted left of center instead of right.
        Image(
            painter = painterResource(id = R.mipmap.listener_supervision_guide_text4),
            contentDescription = "现在您可以开始探索系统了！",
            modifier = Modifier.padding(end = 35.dp),
        )
        AppUtils.addSpacerHeight(20f, Modifier)
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(end = 41.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            Image(
                painter = painterResource(id = R.mipmap.listener_supervision_guide_done_button),
                contentDescription = "完成",
                modifier = Modifier.clickable(onClick = onDone),
            )
        }
    }
}
