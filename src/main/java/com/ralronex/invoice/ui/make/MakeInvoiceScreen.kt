/*
 * Builds the invoice request form and submits it, reading all values from a MakeInvoiceViewModel
 * and writing changes back to it. MakeInvoiceScreen wraps everything in a scaffold, reruns the
 * view model's error check whenever the page state changes, and shows toasts. It then shows either
 * the form with a fixed submit button or, once model.submitted is set, the success popup.
 * MakeInvoiceScreenContent lays out the rows from model.uiState with InfoCell and InfoCellContent:
 * the three choice rows share one picker, and the certificate row stores the picked document's uri
 * on the model for the submit. SecondText and AmountText format the values on the right of each
 * row.
 */
package com.ralronex.invoice.ui.make

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.ui.components.picker.rememberSingleColumnPickerState
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.PageState
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.openUrl
import com.ralronex.invoice.R
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch

@Composable
fun MakeInvoiceScreen(
    model: MakeInvoiceViewModel,
    onBack: (Int?) -> Unit,
    onViewDetails: () -> Unit,
    onMoreInfo: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on pageState, so each page state change cancels any running check and starts a new
    // one; the check is handed a way to leave the screen with no tab result.
    LaunchedEffect(model.uiState.pageState) {
        MakeInvoiceErrorCheck(model, coroutineScope) { onBack(null) }.check()
    }
    val toastState = rememberToastState()

    // The toast effect only exists while loading with a non-empty invoiceId. Because it is keyed
    // on Unit, it runs once each time this branch enters composition. If the page leaves Loading
    // and later returns to it, the toast shows again for 3.5 seconds.
    if (model.uiState.pageState == PageState.Loading) {
        if (!model.invoiceId.isNullOrEmpty()) {
            val reInvoiceText = stringResource(R.string.invoice_toast_re_invoice)
            LaunchedEffect(Unit) {
                toastState.show(reInvoiceText, duration = 3500.milliseconds)
            }
        }
    }
    // Runs on every recomposition of this screen and hands the view model's pending toast, if any,
    // to the local toast state.
    model.toastState.value.needShowToast { toastState.show(it) }

    // Remembered so the same snackbar host survives recomposition of the scaffold.
    val snackBarHostState = remember { SnackbarHostState() }
    val title = stringResource(R.string.invoice_page_title_make_invoice)
    SYScaffold(
        title = title,
        onBackClick = { onBack(null) },
        snackbarHostState = snackBarHostState,
    ) { innerPadding ->
        // After a submit the success popup replaces the form; its buttons go back to the home
        // screen's contract (0) or history (1) tab.
        if (model.submitted.value) {
            SubmitSuccessPop(Modifier.padding(innerPadding), onContinue = { onBack(0) }, onHistory = { onBack(1) })
        } else Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            // weight(1f) gives the scrolling form all height left after the submit card, which
            // keeps the button pinned below the form instead of scrolling with it.
            MakeInvoiceScreenContent(
                modifier = Modifier.weight(1f).padding(horizontal = 15.dp),
                model = model,
                onViewDetailsClick = onViewDetails,
                onMoreInfoClick = onMoreInfo,
            )
            // Submitting only calls the view model; the switch to the success popup happens when
            // model.submitted becomes true on a later recomposition.
            BottomButtonCard(
                text = stringResource(R.string.invoice_action_submit),
                onClick = { model.submitInvoiceRequest(false) }
            )
        }
    }
}

@Composable
fun MakeInvoiceScreenContent(
    modifier: Modifier,
    model: MakeInvoiceViewModel,
    onViewDetailsClick: () -> Unit,
    onMoreInfoClick: () -> Unit,
) {
    val state = model.uiState
    // One picker state serves the invoice type, title type and content rows. Each show call passes
    // its own title, options, current index and updater, and those updaters take 2, 1 and 0
    // respectively.
    val pickerState = rememberSingleColumnPickerState()
    val pleaseInput = stringResource(R.string.invoice_invoice_please_input)
    // Despite its name, this holds the display name of the picked certificate file. The `email` at
    // 292 is a separate label that shadows it only inside that column.
    var email by remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier.verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .padding(top = 15.dp)
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(10.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val invoiceType = stringResource(R.string.invoice_invoice_type)
            // getOrNull keeps an invalid index from throwing. With index -1 or an empty message
            // list, text1 is null, and because no text2 is given, SecondText shows an empty
            // string.
            InfoCell(
                title = invoiceType,
                text1 = model.getInvoiceGroupMessages().getOrNull(state.invoiceTypeIndex),
                showArrow = true,
                arrowState = 1,
                onClick = {
                    pickerState.show(
                        title = invoiceType,
                        range = model.getInvoiceGroupMessages(),
                        value = state.invoiceTypeIndex,
                        onChange = InvoiceFieldUpdater(model, 2)
                    )
                }
            )
            val invoiceTitleType = stringResource(R.string.invoice_invoice_title)
            InfoCell(
                title = invoiceTitleType,
                text1 = model.getInvoiceTitleTypeMessages().getOrNull(state.titleTypeIndex),
                showArrow = true,
                arrowState = 1,
                onClick = {
                    pickerState.show(
                        title = invoiceTitleType,
                        range = model.getInvoiceTitleTypeMessages(),
                        value = state.titleTypeIndex,
                        onChange = InvoiceFieldUpdater(model, 1)
                    )
                }
            )
            val taxpayerName = stringResource(R.string.invoice_invoice_taxpayer_name)
            InfoCellContent(
                text = taxpayerName,
                content = {
                    MakeInvoiceFirstPartField(
                        uiState = state,
                        firstPart = pleaseInput,
                        secondPart = taxpayerName,
                        viewModel = model,
                    )()
                }
            )
            val taxpayerCode = stringResource(R.string.invoice_invoice_taxpayer_code)
            // Looks up the title type at the current titleTypeIndex. Only when its code is 0 does
            // the taxpayer code label get the fixed suffix; any other code, or an index with no
            // entry, gives an empty hint.
            val specHint = model.let {
                val value = model.invoiceDataEnum.invoiceTitleType
                    .getOrNull(model.uiState.titleTypeIndex)
                if (value?.code == 0) "（非必填）" else ""
            }
            InfoCellContent(
                text = taxpayerCode,
                content = {
                    MakeInvoiceSecondPartField(
                        uiState = state,
                        partOne = pleaseInput,
                        partTwo = taxpayerCode,
                        partThree = specHint,
                        viewModel = model
                        )()
                },
            )
            val invoiceContent = stringResource(R.string.invoice_invoice_content)
            InfoCell(
                title = invoiceContent,
                text1 = model.getInvoiceContextMessages().getOrNull(state.contextTypeIndex),
                showArrow = true,
                arrowState = 1,
                onClick = {
                    pickerState.show(
                        title = invoiceContent,
                        range = model.getInvoiceContextMessages(),
                        value = state.contextTypeIndex,
                        onChange = InvoiceFieldUpdater(model, 0)
                    )
                }
            )
            // The certificate row and its document launcher are composed only while the view model
            // reports a special invoice. If that changes, the row, and the launcher registration
            // with it, leave composition.
            if (model.isSpecialInvoice()) {
                val specifyDeviceCes = stringResource(R.string.invoice_invoice_certificate)
                val coroutineScope = rememberCoroutineScope()
                val context = LocalContext.current
                // OpenDocument hands back null when the user backs out, so a cancelled pick leaves
                // both the shown name and pendingFileUri unchanged. When the provider has no
                // display name, the raw uri string is shown instead.
                val launcher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.OpenDocument(),
                    onResult = { uri ->
                        if (uri == null) return@rememberLauncherForActivityResult
                        email = queryDisplayName(context, uri) ?: uri.toString()
                        // Uploaded with the submit, see MakeInvoiceViewModel.pendingFileUri.
                        model.pendingFileUri = uri
                    }
                )
                // Picked file first, then the name of the stored certificate, then the upload prompt
                var fileName: String? = email
                // Example: with no file picked and originCollectProof of "a/b/cert.pdf",
                // lastPathSegment gives "cert.pdf". An empty originCollectProof yields no segment,
                // so the upload prompt string is used.
                if (fileName.isNullOrEmpty()) {
                    fileName = Uri.parse(state.originCollectProof).lastPathSegment
                    if (fileName.isNullOrEmpty()) {
                        fileName = stringResource(R.string.invoice_upload_file)
                    }
                }
                // A tap on the file name opens the document picker. The template text and the
                // arrow both open the template URL, because InfoCell routes onValueClick to the
                // hint and the arrow, not onClick.
                InfoCell(
                    title = specifyDeviceCes,
                    text2 = fileName,
                    showArrow = true,
                    value = stringResource(R.string.invoice_download_template_file),
                    valueColor = MaterialTheme.colorScheme.primary,
                    onClick = {
                        launcher.launch(emptyArray())
                    },
                    onValueClick = {
                        openUrl(context, Constants.STANDARD_SPECIFIED_DEVICE_CES_DOWNLOAD_ULR)
                    },
                )
            }
            val moreInfo = stringResource(R.string.invoice_invoice_more_info)
            InfoCell(
                title = moreInfo,
                text2 = stringResource(R.string.invoice_invoice_more_info_hint),
                showArrow = true,
                onClick = onMoreInfoClick
            )
        }
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(10.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both the details hint and the arrow call onViewDetailsClick; the amount itself has
            // no click handler.
            InfoCellContent(
                text = stringResource(R.string.invoice_invoice_total_amount),
                hint = stringResource(R.string.invoice_view_details),
                showArrow = true,
                onArrowClick = onViewDetailsClick,
                content = {
                    AmountText(amount = state.totalAmount)
                }
            )
        }
        Text(
            text = stringResource(R.string.invoice_receive_mode),
            modifier = Modifier
                .padding(
                    top = 15.dp,
                    bottom = 6.dp,
                ),
            fontSize = 12.sp,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
        )
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(10.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This shadows the outer `email` state for this column only. The certificate file name
            // is unaffected.
            val email = stringResource(R.string.invoice_invoice_email)
            // keyboardController is passed so the email field can act on the soft keyboard; it is
            // read once at the top of MakeInvoiceScreenContent.
            InfoCellContent(
                text = email,
                content = {
                    EmailFieldContent(
                        uiState = state,
                        prefix = pleaseInput,
                        suffix = email,
                        viewModel = model,
                        keyboardController = keyboardController!!,
                    ).Content()
                }
            )
            // Fixed value with no arrow or hint. The text is still wrapped in clickable, but
            // onClick is null, so tapping it does nothing.
            InfoCell(
                title = stringResource(R.string.invoice_invoice_format),
                text1 = "PDF",
            )
        }
    }
}

/**
 * Reads only the DISPLAY_NAME column from the content resolver. `use` closes the cursor. The
 * result is null when the query returns no cursor or no rows, and it can also be null when the
 * column value is null.
 */
private fun queryDisplayName(context: Context, uri: Uri): String? =
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }

/**
 * Prefers text1 and falls back to text2, on one ellipsized line. Example: text1 null and text2
 * "Upload" shows "Upload" at 12sp as a prompt. Text1 "A" with text2 "B" shows "A" at 15sp. Both
 * empty shows "" at 15sp.
 */
@Composable
fun SecondText(
    modifier: Modifier,
    text1: String?,
    text2: String?,
) {
    val text = if (!text1.isNullOrEmpty()) text1 else text2.orEmpty()
    val style =
        if (text1.isNullOrEmpty() && !text2.isNullOrEmpty()) {
            TextStyle.Default.copy(
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 12.sp
            )
        } else {
            TextStyle.Default.copy(
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 15.sp
            )
        }
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}

@Composable
fun AmountText(
    amount: Float,
) {
    // The amount and the unit are two spans of one string, so they ellipsize together. The amount
    // uses the primary color and the unit uses the text color. For example, 100f prints as "100"
    // rather than "100.0" or "1E+2", because toPlainString undoes the exponent that
    // stripTrailingZeros leaves.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.primary,
            )
        ) {
            // The amount is printed with its decimals, without trailing zeros or grouping, and a
            // trailing space before the unit. For example, 120.5 renders as "120.5 " plus the unit.
            append("${amount.toBigDecimal().stripTrailingZeros().toPlainString()} ")
        }
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            )
        ) {
            append(stringResource(R.string.invoice_amount_unit))
        }
    }
    Text(
        text = annotatedString,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        fontSize = 15.sp,
    )
}

/**
 * Single-line value row built on InfoCellContent. The value text handles onClick; the optional
 * hint (value) and the arrow both call onValueClick instead. So a row without onValueClick, such
 * as the picker rows, opens nothing from its arrow.
 */
@Composable
fun InfoCell(
    modifier: Modifier = Modifier,
    title: String,
    text1: String? = null,
    text2: String? = null,
    showArrow: Boolean = false,
    value: String? = null,
    valueColor: Color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
    arrowState: Int = 0,
    onClick: (() -> Unit)? = null,
    onValueClick: (() -> Unit)? = null
) {
    InfoCellContent(
        modifier = Modifier,
        text = title,
        showArrow = showArrow,
        hint = value,
        valueColor = valueColor,
        arrowState = arrowState,
        onArrowClick = onValueClick,
        content = {
            SecondText(
                modifier = Modifier
                    .clickable(
                        onClick = {
                            onClick?.invoke()
                        }
                    ),
                text1 = text1,
                text2 = text2,
            )
        }
    )
}

/**
 * One form row: the label, a 30dp gap, the content box taking the remaining width, then an
 * optional hint and an optional arrow. The hint and the arrow share onArrowClick. A horizontal
 * divider follows every row.
 */
@Composable
fun InfoCellContent(
    modifier: Modifier = Modifier,
    text: String,
    showArrow: Boolean = false,
    hint: String? = null,
    valueColor: Color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
    arrowState: Int = 0,
    onArrowClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            fontSize = 14.sp,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
        )
        Spacer(
            modifier = Modifier
                .width(30.dp)
        )
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
        // Only null skips the hint; an empty string still renders its 15dp vertical padding.
        // clickable sits before padding, so the padded area is part of the tap target.
        if (hint != null) {
            Text(
                modifier = Modifier
                    .clickable(
                        onClick = {
                            onArrowClick?.invoke()
                        }
                    )
                    .padding(
                        start = 0.dp,
                        top = 15.dp,
                        end = 7.5.dp,
                        bottom = 15.dp,
                    ),
                text = hint,
                fontSize = 12.sp,
                color = valueColor,
            )
        }
        // Rows that pass arrowState 1, which here are the picker rows, turn the arrow 90 degrees;
        // any other value leaves it unrotated.
        if (showArrow) {
            Icon(
                painter = painterResource(com.briroza.compose.core.R.drawable.arrow),
                tint = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                modifier = Modifier
                    .rotate(
                        degrees = if (arrowState == 1) {
                            90f
                        } else {
                            0f
                        }
                    )
                    .clickable(
                        enabled = true,
                        onClick = {
                            onArrowClick?.invoke()
                        }
                    ),
                contentDescription = "",
            )
        }
    }
    // The divider is emitted after the Row, as a sibling in the caller's layout, so each cell in a
    // card is followed by a line, including the last one.
    SyHorizontalDivider()
}
