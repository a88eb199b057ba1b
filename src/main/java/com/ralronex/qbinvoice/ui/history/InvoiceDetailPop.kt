/*
 * Shows one invoice's details in a popup. InvoiceDetailPop passes `shown` and `onDismiss` to
 * WePopup and draws ScreenContent inside it only when `detail` is non-null. ScreenContent stacks a
 * title row with a close icon, a scrollable list of label/value rows built by InfoItem, and a
 * bottom download button. The popup's dismiss request and the close icon both call the same
 * `onDismiss` callback.
 */
package com.ralronex.qbinvoice.ui.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.ui.components.popup.WePopup
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.qbinvoice.R
import com.ralronex.qbinvoice.data.InvoiceDetail
import com.ralronex.qbinvoice.data.getStatusText

import java.util.Locale

/**
 * Draws one 50.5dp-high row with the label, a 30dp gap and the value, then a dashed divider under
 * the row, inset 15dp on each side.
 */
@Composable
private fun InfoItem(
    scope: ColumnScope,
    label: String,
    value: String?
) {
    Row(
        modifier = Modifier
            .height(50.5.dp)
            .padding(horizontal = 15.dp, vertical = 0.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Text(
            label,
            color = MaterialTheme.toRalroNexColorScheme().labelTextColor,
            fontSize = 14.sp,
        )
        Spacer(modifier = Modifier.width(30.dp))

        // A null value is drawn as empty text, so the row and its divider still appear. A long
        // value stays on one line and is cut with an ellipsis.
        Text(
            value?:"",
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    HorizontalDashDivider(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 0.dp)
            .fillMaxWidth()
    )
}

@Composable
fun InvoiceDetailPop(
    shown: Boolean,
    detail: InvoiceDetail?,
    onDismiss: () -> Unit
){
    WePopup(
        visible = shown,
        contentPadding = PaddingValues(0.dp),
        draggable = false,
        onDismissRequest = onDismiss,
    ) {
        // With a null detail the popup still follows `shown` but has nothing inside it.
        if (detail != null) {
            ScreenContent(Modifier, detail = detail, onClose = onDismiss)
        }
    }
}


@Composable
private fun ColumnScope.ScreenContent(
    modifier: Modifier,
    detail: InvoiceDetail,
    onClose: () -> Unit,
){
    //标题
    Row(
        modifier = Modifier
            .height(51.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Spacer(modifier = Modifier.width(15.dp))

        Text(
            stringResource(R.string.invoice_page_title_detail),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )

        // This weighted spacer takes the leftover width, which pushes the close icon to the right
        // end of the title row.
        Spacer(modifier = Modifier.weight(1f))

        // Because clickable comes after padding, only the inner 13.5dp square (43.5 minus 2×15)
        // takes taps, not the whole 43.5dp box.
        Icon(
            painterResource(com.briroza.compose.core.R.drawable.close),
            contentDescription = "",
            modifier = Modifier
                .size(43.5.dp)
                .padding(15.dp)
                .clickable {
                    onClose()
                },
            tint = MaterialTheme.colorScheme.primary
        )

    }
    SyHorizontalDivider(
        color = Color(0xffdddddd),
    )

    // weight(1f, false) lets the list be only as tall as its rows but never taller than the space
    // left. This keeps the bottom button on screen, and the column scrolls when the rows overflow.
    Column(
        modifier = modifier
            .weight(1f, false)
            .padding(top = 0.5.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(5.dp))
        InfoItem(this,"发票号码",detail.invoiceNo)
        // Order numbers are joined with commas and no spaces, for example "A1,B2". An empty list
        // gives an empty value.
        InfoItem(this,"订单号码",detail.orderNumbers.joinToString(","))
        // The amount is rounded to two decimals in the device locale, so 12.5 becomes "12.50", or
        // "12,50" where the comma is the decimal separator.
        InfoItem(this,"发票金额", "￥" + String.format(Locale.getDefault(), "%.2f", detail.amount))
        InfoItem(this,"发票状态",getStatusText(detail.status))
        // Only ELECTRONIC_SPECIAL gets its own label. ELECTRONIC_NORMAL and every other value,
        // including unknown ones, show the ordinary-invoice label.
        InfoItem(this,"发票类型", when (detail.invoiceType) {
            "ELECTRONIC_NORMAL" -> "增值税普通发票"
            "ELECTRONIC_SPECIAL" -> "增值税专用发票"
            else -> "增值税普通发票"
        })
        InfoItem(this,"发票抬头",detail.titleName)
        InfoItem(this,"发票内容",detail.content)
        InfoItem(this,"接收邮箱",detail.receiverEmail)
        InfoItem(this,"申请时间",detail.createdTime)
        InfoItem(this,"开票时间",detail.invoicedTime)
    }

    // The context is read here during composition, because the onClick lambda below is not
    // composable and cannot read LocalContext.
    val context = LocalContext.current
    // The button is enabled only when invoiceUrl is neither null nor empty. The file name is the
    // invoice number plus ".pdf", for example "12345.pdf".
    BottomButtonCard(
        modifier = Modifier.fillMaxWidth(),
        text = "下载发票",
        enabled = !detail.invoiceUrl.isNullOrEmpty(),
        onClick = {
            downloadInvoice(context, detail.invoiceUrl, "${detail.invoiceNo}.pdf")
        }
    )



}
