/*
 * Draws the body of the settlement-rules dialog: a rounded column 80% of the available width,
 * holding a title, a fixed multi-line rules text and a full-width bordered close button. The close
 * button hands control back through onClose. The dialog keeps no state of its own, so showing and
 * hiding it is up to the caller.
 */
package com.ralronex.listener.ui.order

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import com.briroza.compose.core.ui.components2.BorderButton
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme

// 平台结算规则弹窗内容
@Composable
fun RuleDialogContent(onClose: () -> Unit) {
    // Clip comes before background so the fill gets rounded corners, and padding comes last so it
    // insets the content inside the coloured area.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth(0.8f)
            .background(MaterialTheme.colorScheme.background)
            .padding(15.dp, 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "平台结算规则",
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The rules are hard-coded text: a 60% base share of the paid amount, +20% within 100 days
        // of joining, +10% on a user's second order, and tiered rebates of 3%, 5% or 8% by
        // cumulative minutes.
        Text(
            text =
            "基线规则：\n倾听师(B端)获得订单实付金额的60%分成。\n\n额外奖励：\n1. 新手奖励：入驻100天内，订单额外+20%分成\n2. 续费奖励：用户产生的第2单，额外+10%分\n\n长期服务阶梯返利：\n1. 累计时长 0 - 300min: +3%\n2. 累计时长 301 - 600min: +5%\n3. 累计时长 601min以上: +8%",
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 14.sp,
            lineHeight = 23.sp,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // 按钮
        BorderButton(
            modifier =
            Modifier.fillMaxWidth()
                .heightIn(45.dp),
            border =
            BorderStroke(
                0.5.dp,
                MaterialTheme.colorScheme.outline,
            ),
            text = "关闭",
        ) {
            // The button only reports the click; dismissing the dialog depends on what the
            // caller's onClose does.
            onClose()
        }
    }
}
