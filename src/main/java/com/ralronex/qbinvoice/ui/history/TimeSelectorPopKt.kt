/*
 * Shows a popup for choosing a time filter, either as a single month or as a custom start and end
 * day. TimeSelectorPop hosts ScreenContent inside WePopup. ScreenContent keeps working copies of
 * the incoming dates and drives a tab row and a HorizontalPager from one shared pager state. Page
 * 0 edits the month, and page 1 edits the start and end through a pickDate flag (0 no picker, 1
 * start, 2 end). The confirm button reports the visible page index and two dates through
 * onDateRangeSelected, and reset only clears the local copies.
 */
package com.ralronex.qbinvoice.ui.history

import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import com.ralronex.common.utils.ToastUtil
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.R
import com.briroza.compose.core.ui.components.picker.DateType
import com.briroza.compose.core.ui.components.picker.WeDatePicker
import com.briroza.compose.core.ui.components.popup.WePopup
import com.briroza.compose.core.ui.components2.BorderButton
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.tabIndicatorOffset
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.briroza.compose.core.utils.today

import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/**
 * Builds the custom range page: quick range chips, two date labels, and a day picker for whichever
 * label pickDate marks as active.
 */
@Composable
private fun CustomDateSelector(
    startDateState: MutableState<LocalDate?>,
    endDateState: MutableState<LocalDate?>, pickDate: MutableState<Int>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(15.dp))
        // A chip's negative month offset sets the range to end today and start that many months
        // earlier, so onSelect(-3) covers the last three months. pickDate is reset to 0, which
        // closes any open picker.
        QuicklyRange(onSelect = { monthOffset ->
            endDateState.value = LocalDate.today()
            startDateState.value = LocalDate.today().plus(monthOffset, DateTimeUnit.MONTH)
            pickDate.value = 0
        })
        Spacer(Modifier.height(15.dp))
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null date shows as an empty label. Tapping the label sets pickDate to 1, which
            // highlights it and opens the start picker below.
            LabelText(startDateState.value?.toString() ?: "", pickDate.value == 1, {
                pickDate.value = 1
            })
            Text("-", fontSize = 14.sp, color = MaterialTheme.toRalroNexColorScheme().primaryTextColor)
            LabelText(endDateState.value?.toString() ?: "", pickDate.value == 2, {
                pickDate.value = 2
            })
        }
        Spacer(Modifier.height(20.dp))

        // Only one picker is shown at a time, selected by pickDate. Any value other than 1 or 2
        // shows a blank block instead.
        when (pickDate.value) {
            1 -> {
                // A missing start is filled with today before the picker is shown, so the picker
                // opens on a real date and the label shows it too.
                if (startDateState.value == null)
                    startDateState.value = LocalDate.today()

                WeDatePicker(
                    date = startDateState.value,
                    type = DateType.DAY,
                    minDate = LocalDate.today().let { LocalDate(it.year - 20, 1, 1) },
                    maxDate = LocalDate.today().let { LocalDate(it.year + 20, 12, 31) },
                    onChange = { startDateState.value = it }
                )
            }

            2 -> {
                // Same defaulting as for the start: opening the end picker with no end date stores
                // today as the end.
                if (endDateState.value == null)
                    endDateState.value = LocalDate.today()

                WeDatePicker(
                    date = endDateState.value,
                    type = DateType.DAY,
                    minDate = LocalDate.today().let { LocalDate(it.year - 20, 1, 1) },
                    maxDate = LocalDate.today().let { LocalDate(it.year + 20, 12, 31) },
                    onChange = { endDateState.value = it }
                )
            }

            else -> {
                // When no picker is open, a fixed 270dp gap holds the space below the labels.
                Spacer(Modifier.height(270.dp))
            }
        }
    }
}

/**
 * Draws a chip that shares the row width equally through weight(1f). The selected style has a
 * tinted fill, a primary border and no click handler, so tapping an active label again does
 * nothing. The unselected style is grey and clickable without a ripple.
 */
@Composable
private fun RowScope.LabelText(text: String, isSelected: Boolean = false, onClick: () -> Unit) {
    if (isSelected)
        Text(
            text, Modifier
                .weight(1f)
                .background(Color(0xFFEDFCFA), RoundedCornerShape(6.dp))
                .border(1.dp, color = MaterialTheme.colorScheme.primary, RoundedCornerShape(6.dp))
                .padding(vertical = 6.dp), fontSize = 14.sp,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
        )
    else {
        Text(
            text,
            Modifier
                .weight(1f)
                .background(Color(0xFFF5F5F5), RoundedCornerShape(6.dp))
                .padding(vertical = 6.dp)
                .clickableWithoutRipple { onClick() }
            , fontSize = 14.sp,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
             textAlign = TextAlign.Center
        )
    }
}

/**
 * Month page: a month-level WeDatePicker bound to selectDate, writing every change straight back
 * into that state.
 */
@Composable
private fun MonthSelector(
    selectDate: MutableState<LocalDate>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(20.dp))

        WeDatePicker(
            date = selectDate.value,
            type = DateType.MONTH,
            minDate = LocalDate.today().let { LocalDate(it.year - 20, 1, 1) },
            maxDate = LocalDate.today().let { LocalDate(it.year + 20, 12, 31) },
            onChange = { selectDate.value = it }
        )
    }

}

/**
 * Three quick range chips that pass month offsets of -1, -3 and -6. They are never marked
 * selected, so each one stays clickable.
 */
@Composable
private fun QuicklyRange(onSelect: (Int) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        LabelText("近一个月", onClick = { onSelect(-1) })
        LabelText("近三个月") { onSelect(-3) }
        LabelText("近六个月") { onSelect(-6) }
    }
}

/**
 * Owns the popup's editable state and layout: the header with tabs and a close icon, the pager
 * pages, the reset and confirm buttons, and the result passed to the caller.
 */
@Composable
private fun ColumnScope.ScreenContent(
    modifier: Modifier,
    startDateState: LocalDate?,
    endDateState: LocalDate?,
    selectedMonth: LocalDate?,
    index: Int?,
    onDismissRequest: () -> Unit,
    onDateRangeSelected: (Int, LocalDate, LocalDate) -> Unit,
) {
    // The parameter is shadowed by local state, and remember is keyed on the incoming value. If
    // the caller passes a different date, the state is rebuilt and local edits are dropped; if it
    // passes the same value, the edits survive recomposition.
    val startDateState = remember(startDateState) { mutableStateOf(startDateState) }
    val endDateState = remember(endDateState) { mutableStateOf(endDateState) }
    // A null month falls back to today, so the month page always has a date and confirming it
    // never passes null.
    val selectedMonth = remember(selectedMonth) { mutableStateOf(selectedMonth ?: LocalDate.today()) }
    val tabs: List<String> = remember { listOf("月份选择", "自定义时间") }
    // The caller's index chooses the opening page, and null opens the month page. The page count
    // follows the two tab titles.
    val pagerState =
        rememberPagerState(initialPage = index ?: 0, pageCount = { tabs.size })
    val coroutineScope = rememberCoroutineScope()
    Row(
        Modifier
            .height(51.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            edgePadding = 0.dp, // 可滑动 tab，两侧可设 padding
            contentColor = MaterialTheme.colorScheme.onSurface,
            indicator = { tabPositions: List<TabPosition> ->
                if (pagerState.currentPage < tabPositions.size) {
                    Box(
                        Modifier
                            .width(30.dp)
                            .tabIndicatorOffset(
                                tabPositions[pagerState.currentPage], true
                            )
                            .height(3.dp)
                            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(1.5.dp))
                    )
                }

            },
            divider = {}) {
            // selectedTabIndex reads the pager's currentPage, so a swipe also moves the tab
            // highlight. A tab tap animates the pager inside a coroutine because
            // animateScrollToPage suspends.
            tabs.forEachIndexed { index, title ->
                Tab(selected = index == pagerState.currentPage, onClick = {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                }) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(vertical = 9.dp),
                        fontSize = 15.sp,
                        fontWeight = if (index == pagerState.currentPage) FontWeight.Medium else FontWeight.Normal
                    )
                }
            }
        }
        Spacer(Modifier.weight(1f))
        // The close icon only calls onDismissRequest and reports no dates, so unconfirmed edits
        // are not passed on.
        Icon(
            painter = painterResource(R.drawable.close),
            contentDescription = "",
            modifier = Modifier
                .size(43.5.dp)
                .padding(15.dp)
                .clickable {
                    onDismissRequest()
                },
            tint = MaterialTheme.toRalroNexColorScheme().primaryTextColor
        )

    }
    SyHorizontalDivider(color = Color(0xFFDDDDDD))

    // Unlike the date states, pickDate has no key, so it keeps its value when the caller's
    // arguments change. It is cleared only by a quick range chip or by reset.
    val pickDate = remember { mutableStateOf(0) }
    HorizontalPager(
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
    ) {
        // Page 0 is the month picker and page 1 is the custom day range, matching the tab order.
        when (it) {
            0 -> {
                MonthSelector(selectedMonth)
            }
            1 -> {        //DateType.DAY
                CustomDateSelector(startDateState, endDateState, pickDate)
            }
        }
    }

    Row(
        Modifier.fillMaxWidth().padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Reset puts the month back to today, clears both range ends and closes the picker. It
        // calls no callback, so the caller's values stay unchanged until confirm.
        BorderButton(
            Modifier
                .weight(1f),
            onClick = {
                selectedMonth.value = LocalDate.today()
                pickDate.value = 0
                startDateState.value = null
                endDateState.value = null
            },
            text = "重置",
            fontSize = 17.sp
        )
        Spacer(Modifier.width(15.dp))

        PrimaryButton(
            Modifier
                .weight(1f),
            onClick = {
                when (pagerState.currentPage) {
                    0 -> {
                        // In month mode the chosen month date is sent as both start and end, with
                        // 0 as the mode.
                        onDateRangeSelected(0, selectedMonth.value, selectedMonth.value)
                    }
                    1 -> {
                        // Both ends are required. If either is null, a short toast is shown and no
                        // callback is made; otherwise mode 1 is sent with the two non-null dates.
                        if (startDateState.value == null || endDateState.value == null)
                                ToastUtil.showToast(Toast.LENGTH_SHORT, "请选择起始时间和结束时间")
                        else
                            onDateRangeSelected(1, startDateState.value!!, endDateState.value!!)
                    }
                }
            },
            text = "确定", fontSize = 17.sp
        )
    }
    // The caller's modifier is applied only to this bottom spacer.
    Spacer(modifier.height(20.dp))
}

/**
 * Public entry point. visible toggles WePopup, and the same onDismissRequest serves both the
 * popup's own dismissal and the close icon. Dates and index are passed through unchanged as
 * ScreenContent's starting values.
 */
@Composable
fun TimeSelectorPop(visible: Boolean, startDateState: LocalDate?, endDateState: LocalDate?, selectedMonth: LocalDate?, index: Int?, onDismissRequest: () -> Unit, onDateRangeSelected: (Int, LocalDate, LocalDate) -> Unit) {

    WePopup(visible,
        backgroundColor = MaterialTheme.colorScheme.background,
        contentPadding = PaddingValues(0.dp),
        onDismissRequest = onDismissRequest) {
        ScreenContent(Modifier, startDateState, endDateState, selectedMonth, index, onDismissRequest, onDateRangeSelected)
    }
}
