/*
 * Draws one invoice record as a card: a header row with the invoice number and status, a tappable
 * order-number row, a stack of label and value lines built by InfoItem, and a footer with two
 * action buttons. The card keeps no state of its own, since every value comes from the
 * InvoiceDetail passed in. Each user action goes back to the caller through one of three
 * callbacks, and each callback receives that same item. The status text comes from getStatusText,
 * and the status colour comes from getStatusColor wrapped in Color(...).
 */
package com.ralronex.qbinvoice.ui.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.R
import com.briroza.compose.core.ui.components2.BorderButton
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.qbinvoice.data.InvoiceDetail
import com.ralronex.qbinvoice.data.getStatusColor
import com.ralronex.qbinvoice.data.getStatusText

import java.util.Locale

/**
 * Decides here which controls are live. The order row is live only when orderNumbers is non-empty,
 * and the download button is live only when invoiceUrl has text.
 */
@Composable
fun HistoryItem(
    item: InvoiceDetail,
    onViewDetail: (InvoiceDetail) -> Unit,
    onOrderClick: (InvoiceDetail) -> Unit,
    onDownload: (InvoiceDetail) -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .roundedBackground()
    ) {

        Row(
            Modifier
                .fillMaxWidth()
                .padding(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // orEmpty() makes a null invoice number render as a blank label rather than the word
            // null.
            Text(
                text = item.invoiceNo.orEmpty(),
                fontSize = 16.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontWeight = FontWeight.Medium
            )
            // The weight(1f) spacer takes all the leftover width, which pushes the status text to
            // the right edge of the header.
            Spacer(Modifier.weight(1f))
            Text(
                text = getStatusText(item.status),
                color = Color(getStatusColor(item.status)),
                fontSize = 13.sp
            )
        }

        SyHorizontalDivider(color = Color(0xFFECECEC))

        Spacer(Modifier.height(15.dp))

        // Only the first order number is shown, even when the list holds several. With an empty
        // list the row shows just the label prefix, and a tap does nothing.
        Row(Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .clickable(enabled = item.orderNumbers.isNotEmpty()) {
                onOrderClick.invoke(item)
            }, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "订单编号：${item.orderNumbers.firstOrNull().orEmpty()}",
                fontSize = 14.sp,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor
            )
            // The padding gives this otherwise size-less Spacer a fixed 8.5dp gap before the
            // arrow.
            Spacer(Modifier.padding(end = 8.5f.dp))

            // The empty content description gives the arrow image no label text of its own.
            Image(painterResource(R.drawable.arrow), "", modifier = Modifier.size(8.dp))
        }

        Spacer(Modifier.height(12.dp))
        InfoItem("发票抬头", item.titleName)
        Spacer(Modifier.height(12.dp))
        // Formats the amount with two decimals using the device locale. For example, 12.5 becomes
        // 12.50, or 12,50 where the locale uses a decimal comma.
        InfoItem("发票金额", "￥" + String.format(Locale.getDefault(), "%.2f", item.amount))
        Spacer(Modifier.height(12.dp))
        InfoItem("提交时间", item.createdTime)
        // Both the invoiced-time line and its spacer are skipped when the value is null or empty.
        // The !! below relies on this check.
        if (!item.invoicedTime.isNullOrEmpty()) {
            Spacer(Modifier.height(12.dp))
            InfoItem("开票时间", item.invoicedTime!!)
        }
        Spacer(Modifier.height(15.dp))
        HorizontalDashDivider()
        Row(
            Modifier
                .fillMaxWidth()
                .padding(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This weight spacer right-aligns both buttons in the footer.
            Spacer(Modifier.weight(1f))
                // The 1dp minimum size replaces the button's default minimum, so the 7dp and 15dp
                // content padding sets the button size.
                BorderButton(
                    modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                    contentPadding = PaddingValues(vertical = 7.dp, horizontal = 15.dp),
                    shape = RoundedCornerShape(4.dp),
                    text = "查看详情",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    onClick = {
                        onViewDetail.invoke(item)
                    }
                )

                Spacer(Modifier.width(10.dp))

                // The button is disabled when invoiceUrl is null or empty, so onDownload fires
                // only when a URL is present.
                PrimaryButton(
                    modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                    contentPadding = PaddingValues(vertical = 7.dp, horizontal = 15.dp),
                    text = "下载发票",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    enabled = !item.invoiceUrl.isNullOrEmpty(),
                    onClick = {
                        onDownload.invoke(item)
                    }
                )
        }
    }
}

/**
 * Renders a single Text of the form label：value, joined by a full-width colon. Its 15dp horizontal
 * padding lines it up with the card's other rows.
 */
@Composable
fun InfoItem(label: String, value: String) {
    Text(
        text = "$label：$value",
        fontSize = 14.sp,
        color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
        modifier = Modifier.padding(horizontal = 15.dp)
    )
}
