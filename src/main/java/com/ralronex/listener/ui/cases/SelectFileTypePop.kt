/*
 * Renders a popup with three choices (album, file and cancel), each a full-width tappable row. Its
 * visibility follows `expand`. The first two rows run their selection callback and then
 * `onDismiss`, so the popup closes after every choice. Cancel only dismisses.
 */
package com.ralronex.listener.ui.cases

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.ui.components.popup.WePopup
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme

/**
 * Draws one choice as a centred label on a surface-coloured background, between 48 dp and 100 dp
 * tall, and the whole row takes the click. `shape` defaults to all four corners rounded by 10 dp,
 * so a lone row looks like a card, while grouped rows pass shapes that round only their outer
 * edges.
 */
@Composable
fun FileTypeItem(
    text: String,
    shape: Shape = RoundedCornerShape(10.dp),
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .heightIn(
                min = 48.dp,
                max = 100.dp,
            )
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = shape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * 选择文件类型弹窗
 * @param expand 是否展开
 * @param onDismiss 关闭回调
 * @param onSelectImage 选择照片回调
 * @param onSelectFile 选择文件回调
 */
@Composable
fun SelectFileTypePop(
    expand: Boolean,
    onDismiss: () -> Unit,
    onSelectImage: () -> Unit,
    onSelectFile: () -> Unit,
) {
    // The transparent background leaves only the rows' own surfaces visible. Enter and exit both
    // use 150 ms tweens, and the slide offset is a quarter of the content's height, so content 200
    // px tall starts or ends 50 px below its resting place while fading.
    WePopup(
        visible = expand,
        enterTransition = fadeIn(
            animationSpec = tween(150),
            initialAlpha = 0f
        ) + slideInVertically(
            animationSpec = tween(150),
            initialOffsetY = { it / 4 }
        ),
        exitTransition = fadeOut(
            animationSpec = tween(150),
            targetAlpha = 0f
        ) + slideOutVertically(
            animationSpec = tween(150),
            targetOffsetY = { it / 4 }
        ),
        onDismissRequest = onDismiss,
        backgroundColor = Color.Transparent,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rounded only on top, so with the divider and the file row below it forms one
                // rounded block.
                FileTypeItem(
                    text = "相册",
                    shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
                    onClick = remember(onSelectImage, onDismiss) {
                        {
                            // Selection runs before dismissal, so the caller handles the choice
                            // while the popup is still marked visible.
                            onSelectImage()
                            onDismiss()
                        }
                    }
                )
                // The thin divider separates the two grouped rows without breaking their shared
                // outline.
                HorizontalDivider(
                    thickness = 0.75.dp,
                    color = Color(0xFFEDEDED)
                )
                FileTypeItem(
                    text = "文件",
                    shape = RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp),
                    onClick = remember(onSelectFile, onDismiss) {
                        {
                            onSelectFile()
                            onDismiss()
                        }
                    }
                )
                // The gap sets the cancel row apart from the grouped choices.
                androidx.compose.foundation.layout.Spacer(
                    modifier = Modifier.height(
                        10.dp
                    )
                )
                // Cancel keeps the default shape with all corners rounded and only dismisses.
                FileTypeItem(
                    text = "取消",
                    onClick = remember(onDismiss) {
                        {
                            onDismiss()
                        }
                    }
                )
            }
        }
    )
}
