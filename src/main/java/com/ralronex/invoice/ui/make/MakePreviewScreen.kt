/*
 * Shows a read-only summary of the invoice being made, reading all its values from the
 * MakeInvoiceViewModel's uiState and its list of content messages. A scaffold holds two rounded
 * surface cards: a centred card with the total amount in large type, and a detail card of
 * label/value rows. The String ItemRow styles its value and hands it to the AnnotatedString
 * ItemRow, which does the layout. Nothing here writes back to the model.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.invoice.R

/**
 * Draws the value exactly as given, so any colour or size must already be in its spans.
 */
@Composable
fun ItemRow(label: String, value: AnnotatedString) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f gives the label whatever width is left after the value is measured, which
        // pushes the value to the row's end. A long label wraps rather than squeezing the value.
        Text(label, color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 14.sp, modifier = Modifier.weight(1f))
        Text(value)
    }
}

/**
 * Puts the whole value in one span with the secondary text colour at 15sp, then delegates.
 */
@Composable
fun ItemRow(label: String, value: String) {
    val builder = AnnotatedString.Builder().apply {
        withStyle(SpanStyle(color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 15.sp)) {
            append(value)
        }
    }
    ItemRow(label, builder.toAnnotatedString())
}

@Composable
fun MakePreviewScreen(model: MakeInvoiceViewModel){
    SYScaffold(
        title = stringResource(R.string.invoice_page_title_detail),
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
                    .padding(vertical = 27.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Text(stringResource(R.string.invoice_invoice_total_amount2), color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 15.sp)
                Spacer(Modifier.height(5.dp))
                // The amount is formatted to two decimals in the device's default locale. For
                // example, 12.5 gives "12.50", or "12,50" where the locale uses a decimal comma.
                // The unit follows as a smaller 15sp span on the same line.
                val amountText = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                            fontSize = 39.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) { append(String.format(java.util.Locale.getDefault(), "%.2f", model.uiState.totalAmount)) }
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                    ) { append(stringResource(R.string.invoice_amount_unit)) }
                }
                // The fixed 55sp line height sets the line box for the mixed 39sp and 15sp spans.
                Text(amountText, lineHeight = (55f).sp)
            }
            Spacer(Modifier.height(15.dp))
            Text("发票总数1张", color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 12.sp)
            Spacer(Modifier.height(6.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // getOrNull turns an out-of-range index into an empty value. With three messages,
                // an index of 3 or -1 shows a blank row instead of throwing.
                val contextText = model.getInvoiceContextMessages().getOrNull(model.uiState.contextTypeIndex) ?: ""
                ItemRow("发票内容", contextText)
                Spacer(Modifier.height(11.5f.dp))
                ItemRow("开票方", model.uiState.invoiceMajor)
                Spacer(Modifier.height(11.5f.dp))
                // Repeats the header total with the same formatting. It passes an AnnotatedString
                // so the figure can take the primary colour while the unit keeps the secondary
                // colour.
                ItemRow(stringResource(R.string.invoice_invoice_total_amount2), buildAnnotatedString {
                    withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary, fontSize = 15.sp)) { append(String.format(java.util.Locale.getDefault(), "%.2f", model.uiState.totalAmount)) }
                    withStyle(SpanStyle(color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 15.sp)) { append(stringResource(R.string.invoice_amount_unit)) }
                })
            }
        }
    }
}
