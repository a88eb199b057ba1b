/*
 * Shows an invoice history screen: a scaffold with a back action, a tab row over a horizontal
 * pager where each page lists invoices for one status, and a time filter button that opens a
 * popup. The date filter state (start, end, base month and selection type) lives in ScreenContent
 * and is read by every pager page, so a range chosen in the popup recomposes all pages with the
 * new bounds. The button only sets a shared boolean to true; the popup's callbacks set it back to
 * false and write the chosen values.
 */
package com.ralronex.qbinvoice.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.daysInMonth
import com.briroza.compose.core.ui.components2.syTabLayout
import com.briroza.compose.core.ui.components2.withDayOfMonth
import com.ralronex.qbinvoice.R

import kotlinx.datetime.LocalDate

@Composable
fun InvoiceHistoryPagerScreen() {
    val snackbarHostState = remember { SnackbarHostState() }
    // The as? cast gives null when the context is not an Activity, and the back click then does
    // nothing.
    val activity = LocalContext.current as? Activity

    SYScaffold(
        title = stringResource(R.string.invoice_page_title_invoice_history),
        snackbarHostState = snackbarHostState,
        onBackClick = { activity?.finish() }
    ) {
        ScreenContent(
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun ScreenContent(
    modifier: Modifier = Modifier
) {
    // Tab title paired with the status filter it loads
    val tabList = listOf(
        stringResource(R.string.invoice_tab_all) to null,
        stringResource(R.string.invoice_tab_invoiced) to "INVOICED",
        stringResource(R.string.invoice_tab_invoicing) to "WAIT_INVOICE",
        stringResource(R.string.invoice_tab_invoice_fail) to "FAILED",
    )

    // The page count follows tabList, so adding a pair adds both a tab and a page.
    val pagerState = rememberPagerState(pageCount = { tabList.size })
    val showTimeSelectorState = remember{
        mutableStateOf(false)
    }

    // The date states all start as null, so the pages first receive null bounds until the popup
    // reports a choice.
    val startDate = remember {
        mutableStateOf<LocalDate?>(null)
    }
    val endDate = remember {
        mutableStateOf<LocalDate?>(null)
    }
    val baseDate = remember {
        mutableStateOf<LocalDate?>(null)
    }

    // This holds the selection type reported by the popup, not the pager's current tab, which
    // lives in pagerState.
    val selectedTabIndex = remember {
        mutableStateOf(0)
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The tab layout is given the same pagerState as the pager below, so both use one page
            // index.
            syTabLayout(
                tabs = tabList.map { it.first },
                modifier = Modifier
                    .height(44.dp)
                    .padding(end = 27.dp)
                    .fillMaxWidth(),
                pagerState = pagerState,
            )
            // It is placed after the tab layout in the same Box, so it is drawn over the tab row's
            // end.
            TimeSelectorBtn(
                showTimeSelector = showTimeSelectorState
            )
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(),
        ) { page ->
            val currentTab = tabList[page].second
            // Index 0 selects the whole month of baseDate
            InvoiceHistoryScreen(
                status = currentTab,
                startDate = if (selectedTabIndex.value == 0) {
                    // In month mode the range runs from day 1 of baseDate's month to the day given
                    // by daysInMonth(); for a 30-day month that is day 1 to day 30.
                    baseDate.value?.withDayOfMonth(1)
                } else {
                    startDate.value
                },
                endDate = if (selectedTabIndex.value == 0) {
                    baseDate.value?.let { it.withDayOfMonth(it.daysInMonth()) }
                } else {
                    endDate.value
                }
            )
        }
    }

    // The popup gets the current values as plain data; on selection it closes, stores the type and
    // the range, and copies the start into baseDate, so the start date decides the month used in
    // mode 0.
    TimeSelectorPop(
        visible = showTimeSelectorState.value,
        startDateState = startDate.value,
        endDateState = endDate.value,
        selectedMonth = baseDate.value,
        index = selectedTabIndex.value,
        onDismissRequest = {
            showTimeSelectorState.value = false
        },
        onDateRangeSelected = { type, s, e ->
            showTimeSelectorState.value = false
            selectedTabIndex.value = type
            startDate.value = s
            endDate.value = e
            baseDate.value = s
        }
    )
}

/**
 * As a BoxScope extension it can align its children to the end of the caller's Box.
 */
@Composable
fun BoxScope.TimeSelectorBtn(
    showTimeSelector: MutableState<Boolean>
) {
    // The same size fixes the button's square and the shadow strip's end padding, so the 10dp
    // gradient strip sits just left of the button.
    val size = 44.dp
    Box(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .padding(end = size)
            .size(
                width = 10.dp,
                height = size,
            )
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        Color.Transparent,
                        Color.Black.copy(alpha = 0.14f)
                    )
                )
            ),
    )
    // The opaque surface background covers the tabs beneath it, and a click sets the shared flag
    // that shows the popup.
    Column(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .size(size)
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = { showTimeSelector.value = true }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_invoice_history_time_filter),
            contentDescription = "选择时间",
            modifier = Modifier.size(16.dp)
        )
        // The shared arrow drawable is rotated by 90 degrees.
        Image(
            painter = painterResource(id = com.briroza.compose.core.R.drawable.arrow),
            modifier = Modifier.padding(top = 5.5.dp)
                .rotate(90f),
            contentDescription = "",
        )
    }
}
