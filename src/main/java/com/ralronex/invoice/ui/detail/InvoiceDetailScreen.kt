/*
 * Renders the detail page of one invoice with Jetpack Compose. It asks the view model to load the
 * invoice by id and then draws the first entry of `invoiceList` inside the scaffold's page-state
 * view. `ScreenContent` builds a header card, a card of taxpayer and amount rows with a
 * collapsible bank and address section, and an email card. `InvoiceDetailScreen` adds a bottom
 * download button when the invoice has at least one download link. A single remembered
 * `showDownloadPop` flag is shared by the header row, the bottom button and the download popup,
 * which opens and closes it.
 */
package com.ralronex.invoice.ui.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.invoice.R
import com.ralronex.invoice.data.InvoiceDetail
import java.util.Locale

@Composable
fun InvoiceDetailScreen(
    invoiceId: String,
    viewModel: InvoiceDetailViewModel = viewModel(),
) {

    val snackbarHostState = remember { SnackbarHostState() }
    // Read during composition, so the screen shows whatever the first list element is at that
    // moment; with an empty list nothing is drawn inside the page-state view.
    val invoice = viewModel.invoiceList.value.firstOrNull()
    // Remembered so the popup's open state survives recomposition. The header row and the bottom
    // button set it to true, and the popup's dismiss callback sets it back to false.
    val showDownloadPop = remember { mutableStateOf(false) }

    // Keyed on `invoiceId`, so the request runs once when the screen enters composition and again
    // only when the id changes, not on every recomposition.
    LaunchedEffect(invoiceId) { viewModel.requestDetail(invoiceId) }

    SYScaffold(
        title = stringResource(R.string.invoice_page_title_detail),
        snackbarHostState = snackbarHostState
    ) { innerPadding ->
        PageStateView(state = viewModel.pageState.value, noDataStateClick = { viewModel.requestDetail(invoiceId) }) {
            if (invoice != null) {
                Column(modifier = Modifier.padding(innerPadding)) {
                    // The 1f weight lets the scrolling content take the height left over after the
                    // bottom button, which keeps the button pinned to the bottom of the column.
                    ScreenContent(
                        modifier = Modifier
                            .weight(1f)
                            .padding(bottom = 10.dp),
                        invoice,
                        onClick = { showDownloadPop.value = true }
                    )
                    val invoiceDownloadUrl = invoice.invoiceDownloadUrl
                    val invoiceImgDownloadUrl = invoice.invoiceImgDownloadUrl
                    // The download button is shown when at least one download link exists
                    if (!(invoiceDownloadUrl.isNullOrEmpty() && invoiceImgDownloadUrl.isNullOrEmpty())) {
                        BottomButtonCard(
                            onClick = { showDownloadPop.value = true },
                            text = "下载发票"
                        )
                        // The popup is composed only inside this branch. When neither link exists,
                        // the header row's click still sets the flag, but nothing on screen reads
                        // it.
                        InvoiceDownloadPop(showDownloadPop.value, invoice) {
                            showDownloadPop.value = false
                        }
                    }
                }
            }
        }
    }
}

/**
 * The caller's modifier comes first, so its weight and bottom padding apply to the whole scroll
 * area. `verticalScroll` is last so that the padding stays outside the scrolling content.
 */
@Composable
fun ScreenContent(
    modifier: Modifier,
    invoice: InvoiceDetail,
    onClick: () -> Unit
) {
    // Local to this composable and toggled only by the `Expander`; it drives the
    // `AnimatedVisibility` below, so the bank and address rows start hidden each time this content
    // enters composition.
    val expanding = remember { mutableStateOf(false) }
    Column(
        modifier
            .padding(top = .5.dp)
            .fillMaxSize()
            .padding(horizontal = 15.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(10.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole header row is clickable and triggers the same callback as the bottom
            // download button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp)
                    .clickable { onClick() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // An `invoiceType` of exactly 1 selects the paper label; any other value,
                // including 0, selects the digital label.
                Text(
                    text = if (invoice.invoiceType == 1)
                        stringResource(R.string.invoice_paper)
                    else
                        stringResource(R.string.invoice_digital),
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                    fontSize = 15.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                // `isBill` is shown as given, in the theme's primary color.
                Text(
                    text = invoice.isBill,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.width(10.dp))
                Icon(
                    painter = painterResource(id = com.briroza.compose.core.R.drawable.arrow),
                    contentDescription = "",
                    modifier = Modifier.size(3.5.dp, 7.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }


        Column(
            Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(10.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InfoItem(
                title = stringResource(R.string.invoice_invoice_taxpayer_name),
                text = invoice.invoiceUpHead
            )
            HorizontalDashDivider()
            InfoItem(
                title = stringResource(R.string.invoice_invoice_taxpayer_code),
                text = invoice.dutyParagraph.orEmpty()
            )
            HorizontalDashDivider()
            InfoItem(title = stringResource(R.string.invoice_invoice_amount),
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 15.sp
                        )
                    ) {
                        // Uses the device locale with two decimals, so 12.5 becomes "12.50" in an
                        // English locale and "12,50" in a locale with a decimal comma.
                        append(
                            String.format(
                                Locale.getDefault(),
                                "%.2f",
                                invoice.billMoney
                            )
                        )
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                            fontSize = 15.sp
                        )
                    ) {
                        // The leading space separates the unit from the number, for example
                        // "12.50" followed by " " and the unit string.
                        append(" ")
                        append(stringResource(R.string.invoice_amount_unit))
                    }
                }
            )
            HorizontalDashDivider()
            InfoItem(
                title = stringResource(R.string.invoice_invoice_request_time),
                text = invoice.createdTime
            )
            HorizontalDashDivider()
            // Only the bank and address rows sit inside this block; they slide open and shut
            // vertically while the rows above stay fixed.
            AnimatedVisibility(
                visible = expanding.value,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    InfoItem(
                        title = stringResource(R.string.invoice_invoice_company_bank),
                        text = invoice.bankName
                    )
                    HorizontalDashDivider()
                    InfoItem(
                        title = stringResource(R.string.invoice_invoice_company_address),
                        text = invoice.registerAddress
                    )
                }
            }
            HorizontalDashDivider()
            // Each click flips `expanding`, which both shows or hides the block above and switches
            // the `Expander`'s label and arrow.
            Expander(
                onClick = { expanding.value = !expanding.value },
                expanded = expanding.value
            )
        }
        Spacer(modifier = Modifier.height(17.5.dp))
        Text(
            text = stringResource(R.string.invoice_detail_label_receive),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 12.sp
        )
        // The email sits in its own card under a small label, apart from the taxpayer fields.
        Column(
            Modifier
                .padding(top = 7.5.dp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(10.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InfoItem(
                title = stringResource(R.string.invoice_invoice_email),
                text = invoice.invoiceEmail
            )
        }
    }
}

/**
 * A full-width 44.5dp tap row whose text and arrow reflect `expanded`; it holds no state, so the
 * caller owns the toggle.
 */
@Composable
fun Expander(
    onClick: () -> Unit,
    expanded: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.5.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // When `expanded` is true the label offers to fold; otherwise it offers to show more.
        Text(
            text = if (expanded) {
                stringResource(R.string.invoice_fold_more_detail)
            } else {
                stringResource(R.string.invoice_expanding_more_detail)
            },
            color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
            fontSize = 13.sp
        )
        Spacer(modifier = Modifier.width(5.dp))
        Icon(
            modifier = Modifier
                .size(6.dp)
                .rotate(if (expanded) 180f else 0f),
            imageVector = ImageVector.vectorResource(id = com.briroza.compose.core.R.drawable.arrow_drop_down),
            contentDescription = "",
            tint = MaterialTheme.toRalroNexColorScheme().secondTextColor,
        )
    }
}

/**
 * Lays out a title, a fixed 30dp gap and the value. The value `Text` sets no color or size of its
 * own, so its look comes entirely from the spans in the `AnnotatedString`.
 */
@Composable
fun InfoItem(title: String, text: AnnotatedString) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.toRalroNexColorScheme().labelTextColor,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(30.dp))
        // Together, `softWrap = false` and `maxLines = 1` keep each value on one line, and a long
        // value such as an address is cut with an ellipsis at the row's end.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * Wraps a plain string in one span with the primary text color at 15sp, then delegates to the
 * `AnnotatedString` overload. Plain rows therefore match the amount row's size.
 */
@Composable
fun InfoItem(title: String, text: String) {
    InfoItem(
        title = title,
        text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                    fontSize = 15.sp
                )
            ) {
                append(text)
            }
        }
    )
}
