/*
 * Draws the screen shown after an invoice request has been submitted. One centered column holds
 * the radio_checked image, a success heading, a notice about where the result will appear, and two
 * full-width buttons. The composable keeps no state of its own. Each button only forwards its
 * click to the caller's onContinue or onHistory lambda, so the caller decides what happens next.
 */
package com.ralronex.qbinvoice.ui.make

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.R
import com.briroza.compose.core.ui.components2.BorderButton
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme

@Composable
fun SubmitSuccessPop(
    modifier: Modifier,
    onContinue: () -> Unit,
    onHistory: () -> Unit,
) {
    val colors = MaterialTheme.toRalroNexColorScheme()
    // The caller's modifier comes first. The top padding sits outside fillMaxSize, so the filled
    // area begins 99dp down. The horizontal padding is applied inside it, so on a 360dp-wide
    // screen the content gets 360 − 2×34 = 292dp.
    Column(
        modifier = modifier
            .padding(top = 99.dp)
            .fillMaxSize()
            .padding(horizontal = 34.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.radio_checked),
            contentDescription = "",
            modifier = Modifier.size(57.dp)
        )
        Spacer(modifier = Modifier.height(17.5.dp))

        Text(
            text = "提交成功！",
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            color = colors.primaryTextColor
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = "开票信息已提交成功，请等待1-7个工作日在电子邮箱或“APP-我的-开发票-开票历史”查看",
            fontSize = 13.sp,
            color = colors.secondTextColor,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        Spacer(modifier = Modifier.height(11.dp))
        // The two spacers add up, leaving an 11 + 80 = 91dp gap between the notice and the first
        // button.
        Spacer(modifier = Modifier.height(80.dp))
        // heightIn sets only a lower bound, so either button may grow past 45dp if its content
        // needs more height, but it never gets shorter.
        BorderButton(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 45.dp),
            text = "继续开票",
            onClick = onContinue,
        )
        Spacer(modifier = Modifier.height(15.dp))
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 45.dp),
            text = "开票历史",
            onClick = onHistory,
        )
    }
}
