/*
 * Renders the body of a dialog for an already verified real name: a white rounded card with a
 * fixed title, the caller's text and a full-width close button. Clicking the button only calls
 * onDismiss, so hiding the dialog is left to the caller.
 */
package com.ralronex.listener.ui.listener

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.weldemex.videoplayer.view.AppUtils
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.theme.baseWhite

/**
 * 已实名认证弹框
 *
 * @param text 展示的文本
 * @param onDismiss 关闭回调
 */
internal class RealNameVerifiedDialogContent(
    private val text: String,
    private val onDismiss: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // The rounded white background is applied before the padding, so the padding sits inside
        // the card. The helper takes fillMaxWidth as its base modifier and gets baseWhite's packed
        // colour value converted to Long.
        Column(
            modifier = AppUtils
                .backgroundWithRoundedCorner(
                    cornerRadius = 10f,
                    modifier = Modifier.fillMaxWidth(),
                    color = baseWhite.value.toLong(),
                )
                .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "已实名认证",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Fixed gap under the title.
            Spacer(Modifier.height(15.dp))
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
            )
            // AppUtils adds a spacer of 25f between the body text and the button, separating the
            // content from the action.
            AppUtils.addSpacerHeight(25f, Modifier)
            // The button stretches across the card's width and passes the click straight to
            // onDismiss.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "关闭",
                onClick = onDismiss,
            )
        }
    }
}
