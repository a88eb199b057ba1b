package com.ralronex.userauth.ui.password

import androidx.compose.runtime.Composable

/**
 * Both callbacks are no-ops, so actions inside the popup do nothing.
 */
internal val setPasswordNoticePopLambda: @Composable (() -> Unit) = {
    SetPasswordNoticePop(
        {},
        {},
    )
}

internal val setPasswordNoticePopCancelLambda: @Composable (() -> Unit) = {
    // The first parameter and the trailing ones keep their defaults
    SetPasswordNoticePopCancel (
        title = "消息发送过于频繁",
        content = "请休息一下，再继续聊天哦~",
        cancelText = "取消",
    )
}
