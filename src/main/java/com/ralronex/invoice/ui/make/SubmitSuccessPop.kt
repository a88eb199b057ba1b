/*
 * Draws a submission success page: a check icon, the title "Submitted successfully!", two centred
 * notes and two full-width buttons. Each button passes its tap straight to the callback the caller
 * supplies, so the page holds no state of its own.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.weldemex.videoplayer.view.AppUtils
import com.briroza.compose.core.R
import com.briroza.compose.core.ui.components2.BorderButton
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme

@Composable
fun SubmitSuccessPop(modifier: Modifier, onContinue: () -> Unit, onHistory: () -> Unit) {
    // The 99dp top padding is applied before fillMaxSize, so the column fills the space left below
    // it; the 34dp horizontal padding then insets every child.
    Column(
        modifier = modifier.padding(top = 99.dp).fillMaxSize().padding(horizontal = 34.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.radio_checked), contentDescription = "", modifier = Modifier.size(57.dp))
        AppUtils.addSpacerHeight(17.5f, Modifier)
        Text("提交成功！", color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 20.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(32.dp))
        // Tells the user to expect the result within 1 to 7 working days, either by email or under
        // the in-app invoicing history. With 13sp text, the 24sp line height spaces out the
        // wrapped lines.
        Text("开票信息已提交成功，请等待1-7个工作日在电子邮箱或“APP-我的-开发票-开票历史”查看", color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 13.sp, lineHeight = 24.sp, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(11.dp))
        // Notes that an invoice can be reissued once within 180 days from the same history page.
        Text("同时支持180日内重开一次发票，重开可在APP内前往“我的-开发票-开票历史”", color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 13.sp, lineHeight = 24.sp, textAlign = TextAlign.Center)
        AppUtils.addSpacerHeight(80f, Modifier)
        // Both buttons fill the width and are at least 45dp tall. The bordered one continues
        // invoicing through onContinue, and the filled one opens the history through onHistory.
        BorderButton(modifier = Modifier.fillMaxWidth().heightIn(min = 45.dp), text = "继续开票", onClick = onContinue)
        AppUtils.addSpacerHeight(15f, Modifier)
        PrimaryButton(modifier = Modifier.fillMaxWidth().heightIn(min = 45.dp), text = "开票历史", onClick = onHistory)
    }
}
