/*
 * Builds two reusable notice UIs in Compose: a centered modal dialog with an image header and one
 * or two action buttons, and a popup that tells the user no login password is set. CommonDialog
 * puts CommonDialogContent inside a platform Dialog, and SetPasswordNoticePop puts ScreenContent
 * inside WePopup. None of these functions holds state. The caller owns the visibility flag and
 * every callback, so a button press only hides a popup or dialog if the callback it invokes
 * changes the caller's state.
 */
package com.ralronex.userauth.ui.password

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.briroza.compose.core.ui.components.popup.WePopup
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import com.briroza.compose.core.ui.components2.BorderButton
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.baselib.R

/**
 * Shows CommonDialogContent in a Dialog that does not close on an outside tap. The same
 * onDismissRequest is used by the Dialog and by the close icon, so the icon and any other
 * dismissal the Dialog still allows both reach one callback. cancelAction and sureAction do not
 * close the dialog by themselves.
 */
@Composable
fun CommonDialog(
    painter: Painter = painterResource(R.mipmap.ic_dialog_notice_tag),
    title: String,
    infoText: String,
    cancelText: String?,
    cancelAction: () -> Unit,
    sureText: String,
    sureAction: (() -> Unit),
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnClickOutside = false
        ),
        content = { CommonDialogContent(painter, title, infoText, cancelText, cancelAction, sureText, sureAction, onDismissRequest) }
    )
}

/**
 * Uses layered boxes: the white card is pushed down 36.5dp and the imagetop image is drawn last at
 * TopCenter, so it sits on top of the card's upper edge. Because Box paints later children over
 * earlier ones, that image must stay after the inner card.
 */
@Composable
fun CommonDialogContent(
    imagetop: Painter = painterResource(R.mipmap.ic_dialog_notice_tag),
    title: String,
    infoText: String,
    cancelText: String?,
    cancelAction: () -> Unit = {},
    sureText: String = "确认",
    sureAction: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    Box(
        Modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .padding(top = 36.5.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(15.dp))
        ) {
            // The background art fills the card width and scales its height to match, so it takes
            // the card's width rather than a fixed size.
            Image(
                painter = painterResource(R.mipmap.ic_dialog_notice_bg),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // This icon comes after the background image so it is painted above it. The click
            // modifier is applied before the 15dp padding, so the tap area includes that padding
            // and is larger than the drawn icon.
            Image(
                painter = painterResource(R.mipmap.ic_dialog_notice_close),
                contentDescription = "关闭",
                modifier = Modifier
                    .clickableWithoutRipple { onDismissRequest() }
                    .padding(15.dp)
                    .align(Alignment.TopEnd),
            )
            // Text starts 52.5dp plus 20dp, so 72.5dp, below the card's top edge. This leaves room
            // for the header image, which overlaps the card.
            Column(
                Modifier
                    .padding(top = 52.5.dp)
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    infoText,
                    fontSize = 13.sp,
                    color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(24.dp))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The cancel button is only shown when a cancel label is given
                    if (cancelText != null) {
                        // Both buttons have weight 1f, so two buttons split the row evenly around
                        // the 20dp spacer. When cancelText is null, the confirm button alone takes
                        // the full width.
                        PrimaryButton(
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                                contentColor = MaterialTheme.colorScheme.primary
                            ),
                            text = cancelText,
                            color = MaterialTheme.colorScheme.primary,
                            onClick = cancelAction
                        )
                        Spacer(Modifier.width(20.dp))
                    }
                    PrimaryButton(
                        modifier = Modifier.weight(1f),
                        text = sureText,
                        onClick = sureAction
                    )
                }
            }
        }
        Image(
            painter = imagetop,
            contentDescription = "",
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Shows a warning heading, a fixed set of explanation lines and two full-width buttons, for use
 * inside the password notice popup.
 */
@Composable
fun ScreenContent(
    onClosePage: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 25.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(24.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = com.briroza.compose.core.R.drawable.ic_warning),
                contentDescription = "",
                modifier = Modifier.size(12.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(Modifier.width(6.dp))
            Text(
                "未设置登录密码",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(Modifier.height(17.dp))
        // Each list entry becomes its own Text with the default left-aligned layout, even though
        // the Column centers each row as a whole.
        listOf(
            "您尚未设置登录密码",
            "暂不设置时，后续登录仅支持以下方式",
            "",
            "手机验证码登录",
            "一键登录(运营商认证)",
            "",
            "设置密码后可增加「密码登录」方式",
            "更方便也更安全",
            "您可随时在「设置>账号设置」中补设密码"
        ).forEach {
            Text(
                text = it,
                fontSize = 13.sp,
            )
        }
        Spacer(Modifier.height(24.dp))
        // The filled button calls onClosePage, while the outlined button calls onDismiss. That is
        // the same callback SetPasswordNoticePop gives to WePopup for dismissal.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = "继续跳过",
            onClick = onClosePage
        )
        Spacer(Modifier.height(12.dp))
        BorderButton(
            modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.primary),
            text = "去设置密码",
            color = MaterialTheme.colorScheme.primary,
            onClick = onDismiss
        )
        Spacer(Modifier.height(35.dp))
    }
}

/**
 * Visibility depends entirely on show. Dragging is turned off and content padding is zero, so
 * ScreenContent's own 25dp horizontal padding sets the margins. Any dismissal request from WePopup
 * calls onDismiss, so it has the same effect as the outlined button.
 */
@Composable
fun SetPasswordNoticePop(
    show: Boolean,
    onClosePage: () -> Unit,
    onDismiss: () -> Unit
) {
    WePopup(
        visible = show,
        contentPadding = PaddingValues(0.dp),
        draggable = false,
        onDismissRequest = onDismiss,
    ) {
        ScreenContent(onClosePage, onDismiss)
    }
}
