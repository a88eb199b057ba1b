/*
 * Shows a scrollable list of weekly study reports with pull-to-refresh and paged loading, driven
 * by WeekReportViewModel. WeekReportListScreen feeds model.records into a LazyColumn of ReportItem
 * cards, inside PageStateView and UltraSwipeRefresh. Two paths fetch the next page, and both set
 * model.isRefreshing and request pageIndex + 1: the library's onLoadMore callback, and a
 * snapshotFlow that watches the shared listState for the last item coming into view. Refresh sets
 * model.isLoadingMore and requests page 1. A LaunchedEffect copies those two model flags back into
 * the swipe-refresh state, so the model and the library stay in step.
 */
package com.ralronex.listener.ui.report

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.weldemex.videoplayer.view.AppUtils
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.listener.data.WeekReport
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun ReportItem(report: WeekReport){
    val context = LocalContext.current
    // Per-card flag that is remembered with this item's composition and set only by the button's
    // onClick; once true, the button switches to its outlined style.
    val showWeb = remember{ mutableStateOf(false) }

    Column (
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground()
            .padding(15.dp,15.dp,15.dp,0.dp)
    ){
        Text(
            text = "${report.weekNumber} ${report.startDate}-${report.endDate}",
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(5.dp))
        // Colours only the check-in count with the primary colour; for checkInDay 3 and totalDay 7
        // the text reads 打卡完成情况：3/7天 with just the 3 highlighted.
        val textNum = AnnotatedString.Builder().apply {
            append("打卡完成情况：")
            withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                append(report.checkInDay.toString())
            }
            append("/${report.totalDay}天")
        }.toAnnotatedString()
        Text(
            text = textNum,
            color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
            fontSize = 12.sp,
        )
        AppUtils.addSpacerHeight(12f, Modifier)
        SyHorizontalDivider(
            color = Color(0xFFF4F4F4)
        )
        Row (
            modifier = Modifier.fillMaxWidth().heightIn(min = 45.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // weight(1f) lets the course text take whatever width the button leaves, and it is cut
            // to one line with an ellipsis instead of pushing the button out of the row.
            Text(
                text = report.courseInfo,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The button is filled only while report.viewBtn is false and it has not been clicked
            // in this composition; otherwise it has a transparent container with a 1dp primary
            // border and primary text.
            val viewEnable = !report.viewBtn && !showWeb.value
            PrimaryButton(
                modifier = Modifier
                    .defaultMinSize(
                        minWidth = 57.dp,
                        minHeight = 24.dp
                    ),
                contentPadding = PaddingValues(10.dp, 6.dp),
                onClick = {
                    showWeb.value = true
                },
                colors = ButtonDefaults.buttonColors().copy(containerColor = if (viewEnable) MaterialTheme.colorScheme.primary else Color.Transparent),
                border = if (viewEnable) null else BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                text = "去查看",
                fontSize = 12.sp,
                color = if (viewEnable) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary
            )
        }
    }
}

@Composable
fun WeekReportListScreen(model: WeekReportViewModel = viewModel()){
    val state = rememberUltraSwipeRefreshState()
    val listState = rememberLazyListState()

    // Keyed on both flags so it reruns whenever either changes; model.isLoadingMore drives the
    // pull-to-refresh flag and model.isRefreshing drives the load-more flag, the same pairing that
    // onRefresh and onLoadMore set below.
    LaunchedEffect(model.isLoadingMore.value, model.isRefreshing.value) {
        state.isRefreshing = model.isLoadingMore.value
        state.isLoading = model.isRefreshing.value
    }

    LaunchedEffect(Unit) {
        // true once the last item of the list is visible
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            // Uses -1 when nothing is visible, so an unlaid-out list never counts as scrolled to
            // the end.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // Example: with 10 items and index 9 visible this is true; with 0 items it is false,
            // so an empty list never asks for more pages.
            layoutInfo.totalItemsCount > 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
            .distinctUntilChanged()
            .collect {
                // distinctUntilChanged means this runs only when the end-reached value flips, so
                // staying at the bottom asks for one page, not one per scroll frame.
                if (model.hasMoreData.value) {
                    // Skips the request if a load is already under way, so the next page is not
                    // fetched twice while the first request is still pending.
                    if (!state.isLoading && it) {
                        state.isLoading = true
                        model.isRefreshing.value = true
                        model.getReports(model.pageIndex+1)
                    }
                }
            }
    }
    SYScaffold(title = "学习周报记录") { padding ->
        Column (
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(15.dp,0.dp),
        ){
            AppUtils.addSpacerHeight(15f, Modifier)

            // Passed as showLoadMoreWhenLoading, so the load-more footer area appears only while
            // the model reports more pages.
            val showFoot = model.hasMoreData.value
            // The header and footer indicators are empty lambdas, so this component draws no
            // indicators of its own in those slots.
            UltraSwipeRefresh(
                state = state,
                onRefresh = {
                    state.isRefreshing = true
                    model.isLoadingMore.value = true
                    model.getReports(1)
                },
                modifier = Modifier.weight(1f),
                onLoadMore = {
                    state.isLoading = true
                    model.isRefreshing.value = true
                    model.getReports(model.pageIndex + 1)
                },
                showLoadMoreWhenLoading = showFoot,
                headerIndicator = {},
                footerIndicator = {},
                content = {
                    PageStateView(
                        state = model.pageState.value,
                        noDataStateClick = { model.retry() }
                    ) {
                        // Must use the same listState as the snapshotFlow above; with a separate
                        // state, end-of-list detection would never see this list scroll.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            content = {
                                items(model.records) { report ->
                                    ReportItem(report)
                                    // Added after every card, including the last, so the list ends
                                    // with 15dp of space.
                                    Spacer(modifier = Modifier.height(15.dp))
                                }
                            }
                        )
                    }
                }
            )
        }
    }
}
