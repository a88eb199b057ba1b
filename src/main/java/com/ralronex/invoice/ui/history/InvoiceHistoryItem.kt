/*
 * Renders one card in the invoice history list from a single InvoiceHistory value, in three
 * stacked sections: a time-and-hint row, a row with the title, type tag and amount, then a status
 * row under a dashed divider. The composable holds no state of its own and only reads fields of
 * the item. Taps are passed back to the caller through its two callbacks: anywhere on the card
 * calls onItemClick, and the optional re-invoice button calls onReInvoice. Because it keeps
 * nothing between recompositions, a changed item is shown just by calling it again with the new
 * value.
 */
package com.ralronex.invoice.ui.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.invoice.R
import com.ralronex.invoice.data.InvoiceHistory

/**
 * 发票历史记录项卡片
 *
 * @param item 发票历史数据
 * @param onItemClick 点击卡片事件（查看详情）
 * @param onReInvoice 重新开票事件
 */
@Composable
fun HistoryItem(
    item: InvoiceHistory,
    onItemClick: (InvoiceHistory) -> Unit,
    onReInvoice: (InvoiceHistory) -> Unit
) {
    // Modifier order sets the layout: the first two paddings sit outside the background and act as
    // the gap between cards, and the click handler comes after the background, so the whole card
    // is tappable, including its inner 15dp padding, but the outer margin is not.
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .padding(top = 10.dp)
            .fillMaxWidth()
            .roundedBackground()
            .clickableWithoutRipple { onItemClick(item) }
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative icon with an empty content description, sized to match the 13sp time text
            // beside it.
            Image(
                painter = painterResource(id = R.drawable.ic_invoice_create_time),
                contentDescription = "",
                modifier = Modifier.size(9.dp)
            )
            Spacer(modifier = Modifier.width(5.5.dp))
            // The creation time is shown exactly as the item holds it, with no date formatting
            // here.
            Text(
                text = item.createdTime,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The weighted spacer takes the width left after the unweighted children are measured,
            // which pushes the hint message to the right end of the row.
            Spacer(modifier = Modifier.widthIn(min = 5.dp).weight(1f))
            // The hint is drawn only when hintMessage is non-null. It is limited to one line with
            // an ellipsis, so a long hint cannot make this row taller.
            item.hintMessage?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // 标题行：发票抬头 + 发票类型 | 金额
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title has no weight or max width, so its length decides how much room is left
            // for the spacer before the amount.
            Text(
                text = item.invoiceContextMsg,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )

            // Gap before the type tag, which shows the paper label only when invoiceType is 1 and
            // the digital label for any other value.
            Spacer(modifier = Modifier.width(6.5.dp))

            // 发票类型标签
            Text(
                text = if (item.invoiceType == 1) stringResource(R.string.invoice_paper) else stringResource(R.string.invoice_digital),
                modifier = Modifier
                    .wrapContentWidth()
                    .background(
                        color = Color(0xFFF6FAFF),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 7.5.dp, vertical = 2.5.dp),
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 11.sp
            )

            // This spacer pushes the amount and the arrow to the right edge of the card.
            Spacer(modifier = Modifier.weight(1f))

            // The number and its unit are two spans of one Text, so they share a baseline even
            // though their font sizes differ (21sp and 14sp).
            Text(text = buildAnnotatedString {

                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    // The amount is shown with its decimals and without trailing zeros. A Double
                    // of 12.8 renders as "12.8", followed by the unit span.
                    append(item.billMoney.toBigDecimal().stripTrailingZeros().toPlainString())
                }
                // The unit span comes second, so the unit always follows the number, for example
                // "12.8" and then the unit string.
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append(stringResource(R.string.invoice_amount_unit))
                }
            })

            Spacer(modifier = Modifier.width(8.dp))

            // A fixed 4.5 by 8.5dp chevron marks the card as opening details. It has no click
            // handler of its own, so a tap on it goes to the card's onItemClick.
            Icon(
                painter = painterResource(id = com.briroza.compose.core.R.drawable.arrow),
                contentDescription = "",
                tint = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                modifier = Modifier.size(4.5.dp, 8.5.dp)
            )

        }


        Spacer(modifier = Modifier.height(10.dp))
        // The divider has 10dp of space on each side and separates the summary from the status
        // row.
        HorizontalDashDivider()
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status text is shown verbatim from isBillMsg and stays at the start of the row
            // whether or not the button appears.
            Text(
                text = item.isBillMsg,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 13.sp
            )
            // The button and its spacer only appear when couldReInvoice is 1. A tap on the button
            // is handled by its own clickable, so it calls onReInvoice rather than the card's
            // onItemClick.
            if (item.couldReInvoice == 1) {
                Spacer(modifier = Modifier.weight(1f))
                // 操作按钮放在右下角
                Text(
                    text = stringResource(R.string.invoice_action_reinvoice), // 重新开具
                    modifier = Modifier
                        .wrapContentWidth()
                        .border(
                            width = 0.5.dp,
                            color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 11.dp, vertical = 3.dp)
                        .clickable { onReInvoice(item) },
                    color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                    fontSize = 13.sp
                )
            }
        }


    }
}
