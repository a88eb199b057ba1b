/*
 * Renders one order as a rounded card: a 56dp header with an optional radio and the order's serial
 * number, a thin divider, then a body row with product name and pay time on the left and the
 * available amount on the right, split by a dashed divider. It holds no state of its own, and the
 * radio only mirrors the selected flag the caller passes in.
 */
package com.ralronex.qbinvoice.ui.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.ui.components2.RadioButton
import com.briroza.compose.core.ui.components2.VerticalDashDivider
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.qbinvoice.R
import com.ralronex.qbinvoice.data.Order

import java.text.DecimalFormat

/**
 * The caller's modifier comes before fillMaxWidth and roundedBackground, so padding the caller
 * adds lands outside the rounded background.
 */
@Composable
fun OrderItem(order: Order, modifier: Modifier = Modifier, selected: Boolean = false, showRadio: Boolean = true) {
    val colors = MaterialTheme.toRalroNexColorScheme()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With showRadio false, the serial number starts right at the 15dp inset, with no
            // spacer left behind.
            if (showRadio) {
                RadioButton(selected = selected)
                Spacer(modifier = Modifier.width(10.dp))
            }
            // weight(1f) gives the serial number all the width left after the radio, so a long
            // value is cut to one ellipsized line instead of widening the row.
            Text(
                text = order.orderSn,
                modifier = Modifier.weight(1f),
                color = colors.primaryTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        HorizontalDivider(
            thickness = 0.5.dp,
            color = Color(0xFFECECEC),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weighted children are measured last, so the amount keeps its full content width and
            // these two labels absorb any shortage of space.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Both labels come from format string resources that take the raw value as an
                // argument, so wording and placement are set per locale.
                Text(
                    text = stringResource(R.string.invoice_order_product_name, order.productName),
                    color = colors.secondTextColor,
                    fontSize = 14.sp,
                )
                Text(
                    text = stringResource(R.string.invoice_order_pay_time, order.orderPayTime),
                    color = colors.secondTextColor,
                    fontSize = 14.sp,
                )
            }
            Spacer(modifier = Modifier.width(20.dp))
            VerticalDashDivider(
                modifier = Modifier
                    .height(28.dp),
            )
            Spacer(modifier = Modifier.width(20.dp))
            // Three spans let the number and the unit differ in size and weight inside one Text.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style =
                            SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Medium,
                            ),
                    ) {
                        // The pattern #.## drops trailing zeros and keeps at most two decimals:
                        // 10.0 shows as 10 and 3.456 as 3.46, and the decimal separator follows
                        // the default locale.
                        append(DecimalFormat("#.##").format(order.availableAmount))
                    }
                    // The separating space has an empty SpanStyle, so it uses the Text's default
                    // style rather than the 24sp number style.
                    withStyle(
                        style =
                            SpanStyle(
                            ),
                    ) {
                        append(" ")
                    }
                    withStyle(
                        style =
                            SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                            ),
                    ) {
                        // The unit text comes from resources and is drawn smaller than the number
                        // but heavier.
                        append(stringResource(R.string.invoice_amount_unit))
                    }
                },
            )
        }
    }
}
