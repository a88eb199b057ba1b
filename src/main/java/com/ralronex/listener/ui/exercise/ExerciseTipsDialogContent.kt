/*
 * Draws the body of a tips dialog. It is a rounded card in theme colours, 80% of the parent's
 * width, holding a title, a fixed notice and a full-width bordered close button. The caller owns
 * showing and hiding the dialog; this composable only reports the close tap through onDismiss.
 */
package com.ralronex.listener.ui.exercise

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.weldemex.videoplayer.view.AppUtils
import com.briroza.compose.core.ui.components2.BorderButton
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme

@Composable
fun ExerciseTipsDialogContent(onDismiss: () -> Unit) {
    // Order matters here: clip comes before background so the fill gets the rounded corners.
    // Padding comes last so it insets the children inside the coloured area, not around it.
    val modifier = Modifier
        .clip(RoundedCornerShape(10.dp))
        .fillMaxWidth(0.8f)
        .background(MaterialTheme.colorScheme.background)
        .padding(horizontal = 15.dp, vertical = 20.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(4.dp))
        Text(
            text = "对练注意事项",
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(16.dp))
        // The raw string is not trimmed, so its leading spaces indent the first line of each
        // paragraph. The 25sp lineHeight spaces out the wrapped lines.
        Text(
            text = """      对练前请提前和对方约好时间，然后再发起对练，以保证对练的效率。
      对练环境转接单环境后，不可再回到对练环境，建议您把对练时长消耗完成，再进行入驻。""",
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 14.sp,
            lineHeight = 25.sp
        )
        AppUtils.addSpacerHeight(20F, Modifier)
        // Stretches to the card's inner width and is at least 45dp tall, so the tap target stays
        // large even for short text.
        BorderButton(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 45.dp),
            border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.outline),
            text = "关闭", onClick = { onDismiss() }
        )
    }
}
