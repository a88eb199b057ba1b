/*
 * Builds a form screen with three rounded input areas for extra invoice details, each read from
 * and written back to the view model's uiState, and a bottom submit button. Each edit copies the
 * uiState read during composition with one field changed and passes the copy to applyDetailFields,
 * so the screen keeps no state of its own. InputArea draws one multi-line field with a length
 * counter, and optionally a single-line second field below a dashed divider.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SYTextField
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.invoice.R

/**
 * The top two areas pair a multi-line field with a phone-keyboard field (address with telephone,
 * bank with bank account). The last area holds only the invoice remark, because it turns the
 * second row off.
 */
@Composable
fun MakeMoreScreen(
    makeViewModel: MakeInvoiceViewModel,
) {

    // May be null, in which case the submit button does nothing.
    val navController = LocalNavController.current
    // Read once per composition, and every callback below copies this snapshot. The fields it does
    // not change come from the state this composition was built from.
    val screenUiState = makeViewModel.uiState

    SYScaffold(
        title = stringResource(R.string.invoice_page_title_make_invoice_more),
    ) { contentPadding ->
        Column(
            Modifier
                .padding(contentPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(10.dp))
            // The telephone limit of 15 overrides InputArea's default second limit of 25. The bank
            // account area below passes 25 explicitly.
            InputArea(
                title = "公司地址",
                value = screenUiState.addressValue,
                onArea1ValueChanged = {
                    makeViewModel.applyDetailFields(screenUiState.copy(addressValue = it))
                },
                secondLabel = "公司电话",
                secondValue = screenUiState.telephoneValue,
                secondMaxLength = 15,
                onSecondValueChanged = {
                    makeViewModel.applyDetailFields(screenUiState.copy(telephoneValue = it))
                }
            )

            Spacer(Modifier.height(10.dp))
            InputArea(
                title = "公司开户行",
                value = screenUiState.bankValue,
                onArea1ValueChanged = {
                    makeViewModel.applyDetailFields(screenUiState.copy(bankValue = it))
                },
                secondLabel = "开户行账号",
                secondValue = screenUiState.bankAccountValue,
                secondMaxLength = 25,
                onSecondValueChanged = {
                    makeViewModel.applyDetailFields(screenUiState.copy(bankAccountValue = it))
                }
            )

            Spacer(Modifier.height(10.dp))
            // It passes showDivider = false, so the whole second row is skipped and the
            // second-field defaults go unused. Its custom placeholder replaces the generated
            // fallback, and the limit of 80 replaces the default of 49.
            InputArea(
                title = "发票备注",
                placeholder = "该内容将会打印在发票上",
                value = screenUiState.invoiceRemarkValue,
                onArea1ValueChanged = {
                    makeViewModel.applyDetailFields(screenUiState.copy(invoiceRemarkValue = it))
                },
                maxLength = 80,
                showDivider = false,
            )

            // Inside the fillMaxSize column, this weighted spacer takes all leftover height and
            // pushes the button to the bottom edge.
            Spacer(Modifier.weight(1f))
            // Only navigates back. Nothing here commits the values, since every keystroke has
            // already gone to the view model.
            BottomButtonCard(
                text = stringResource(R.string.invoice_action_submit),
                onClick = { navController?.navigateUp() }
            )
        }
    }
}

/**
 * Fills the first field through onArea1ValueChanged. When showDivider is true, it also shows
 * secondLabel and secondValue with their own limit and callback.
 */
@Composable
fun InputArea(
    title: String,
    placeholder: String? = null,
    value: String,
    maxLength: Int = 49,
    onArea1ValueChanged: (String) -> Unit,
    showDivider: Boolean = true,
    secondLabel: String = "",
    secondValue: String = "",
    secondMaxLength: Int = 25,
    onSecondValueChanged: (String) -> Unit = {}
) {
    // Modifier order sets the spacing: the first padding is an outer margin outside the rounded
    // background, and the second is inner padding inside it.
    Column(
        Modifier
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .roundedBackground()
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 15.sp
            )

            Spacer(Modifier.weight(1f))
            // Counts only the first field. For example, a 3-character value with maxLength 80
            // shows "3/80".
            Text(
                text = "${value.length}/$maxLength",
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 12.sp
            )
        }

        Spacer(Modifier.height(5.dp))
        // A null or empty placeholder falls back to a prefix joined with the title, so only a
        // non-empty custom text is shown as given. The two unnamed arguments fill SYTextField
        // parameters by position.
        SYTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(83.dp)
                .padding(vertical = 5.dp),
            value = value,
            placeholder = placeholder?.takeIf(String::isNotEmpty) ?: "填写${title}",
            maxLength = maxLength,
            onValueChange = onArea1ValueChanged,
            false,
            Alignment.TopStart,
            textStyle = TextStyle(
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 12.sp,
                lineHeight = 18.sp
            ),
            placeholderStyle = TextStyle(
                color = MaterialTheme.toRalroNexColorScheme().textColor50,
                fontSize = 12.sp,
            )
        )

        // Optional second single-line field below a divider
        if (showDivider) {
            // This divider, the spacer and the row below all sit under showDivider, so the flag
            // hides the whole second field, not just the line.
            HorizontalDashDivider(thickness = 0.5.dp, color = Color(0xFFF0F0F0))
            Spacer(Modifier.height(15.dp))
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = secondLabel,
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                    fontSize = 15.sp
                )
                Spacer(Modifier.width(8.dp))
                // Its weight takes the row width left after the label and the 8 dp gap. It always
                // uses the phone keyboard with a Next action, for every caller.
                SYTextField(
                    modifier = Modifier.weight(1f),
                    value = secondValue,
                    placeholder = "填写${secondLabel}",
                    maxLength = secondMaxLength,
                    textStyle = TextStyle(
                        color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                        fontSize = 12.sp
                    ),
                    placeholderStyle = TextStyle(
                        color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                        fontSize = 12.sp,
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = onSecondValueChanged
                )
            }
        }

    }
}
