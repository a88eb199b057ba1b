/*
 * Shows a titled page with a pull-to-refresh list of signup cards, one per UnregisterData item,
 * taken from UnregisteredViewModel. UnregisteredScreen wraps UnregisteredContent in a scaffold and
 * passes it the same model. UnregisteredContent reads the model's uiState and hands model::refresh
 * to LifecycleEffect. It copies uiState.isRefreshing into the swipe indicator and lets
 * PageStateView choose between the list and a page-state view. Each row is drawn by ColumnItem,
 * which uses LabelText for its secondary lines.
 */
package com.ralronex.registration.ui.registered

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.LifecycleEffect
import com.briroza.compose.core.ui.components.toast.ToastHost
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.formatDate
import com.briroza.compose.core.utils.toDate
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.ralronex.registration.R
import com.ralronex.registration.data.UnregisterData
import kotlinx.coroutines.launch

/**
 * Draws one rounded card: the certificate name, agency, exam name, signup window, an optional
 * completion rate and a signup button, with a short accent bar on the left.
 */
@Composable
fun ColumnItem(data: UnregisterData){
    Box(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .padding(top = 10.dp)
            .fillMaxWidth()
            .roundedBackground(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(19.dp))
            Text(
                text = data.certificateName,
                fontSize = 16.sp, fontWeight = FontWeight.Medium,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(11.dp))
            LabelText(data.certificateAgency)
            Spacer(modifier = Modifier.height(11.dp))
            LabelText(data.examName)
            Spacer(modifier = Modifier.height(11.dp))
            // The start time is formatted with the year and the end time without it, so the range
            // reads as one span; both raw fields go through toDate first.
            LabelText(
                "报名时间：${data.signupStartTime.toDate().formatDate("yyyy/MM/dd HH:mm")} - ${data.signupEndTime.toDate().formatDate("MM/dd HH:mm")}"
            )
            Spacer(modifier = Modifier.height(15.dp))
            HorizontalDashDivider(Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(15.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The completion-rate text appears only when completeCourseRate is non-null; the
                // weighted Spacer still pushes the button to the right edge either way.
                data.completeCourseRate?.let {
                    Text(
                        text = buildAnnotatedString {
                            append("当前完课率：")
                            // A rate above 60 uses the theme primary colour and anything up to and
                            // including 60 uses orange, so a rate of exactly 60 shows orange.
                            withStyle(style = SpanStyle(
                                color = if(it > 60) MaterialTheme.colorScheme.primary
                                        else Color(0xFFED7701),
                                fontWeight = FontWeight.Medium
                            )){
                                // This appends data.completeCourseRate rather than it, which is
                                // the same non-null value inside this let block.
                                append("${data.completeCourseRate}%")
                            }
                        },
                        fontSize = 13.sp, color = MaterialTheme.toRalroNexColorScheme().secondTextColor
                    )
                }
                Spacer(Modifier.weight(1f))
                // When signupButton is 1 the button is only drawn at half opacity. Its onClick is
                // still the SignupAction built from this item and the current context.
                PrimaryButton(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 93.dp, minHeight = 33.dp)
                        .alpha(
                            if (data.signupButton == 1) 0.5f
                            else 1f
                        ),
                    contentPadding = PaddingValues(horizontal = 25.5.dp, vertical = 5.5.dp),
                    text = "去报名",
                    fontSize = 14.sp,
                    onClick = SignupAction(data, LocalContext.current)
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
        }
        // The bar sits in the outer Box's top-start corner and is pushed down 24.5dp, so it lines
        // up beside the title, which starts after the 19dp spacer.
        Box(
            modifier = Modifier
                .offset(y = 24.5.dp)
                .size(width = 3.dp, height = 12.dp)
                .background(MaterialTheme.colorScheme.primary)
        )
    }
}
/**
 * Single-line secondary text, cut with an ellipsis when too long, used for each label row of a
 * card.
 */
@Composable
fun LabelText(text: String){
    Text(
        text = text,
        fontSize = 13.sp, color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Pull-to-refresh list bound to the model's uiState. onDone is called after a refresh that the
 * user starts by swiping.
 */
@Composable
fun UnregisteredContent(model: UnregisteredViewModel = viewModel(), onDone: () -> Unit = {}){
    val uiState = model.uiState.value
    val refreshState = rememberUltraSwipeRefreshState()
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // 通用提示
    ToastHost()
    LifecycleEffect(null, null, model::refresh)
    // Re-runs whenever uiState.isRefreshing changes, so a refresh flag set by the model shows or
    // hides the indicator.
    LaunchedEffect(uiState.isRefreshing) { refreshState.isRefreshing = uiState.isRefreshing }
    UltraSwipeRefresh(
        state = refreshState,
        modifier = Modifier.fillMaxSize(),
        onRefresh = {
            scope.launch {
                // Sets the indicator on at once so the header shows while uiState.refresh() runs.
                // onDone only runs after refresh returns, and the indicator is turned off only
                // through the effect above.
                refreshState.isRefreshing = true
                uiState.refresh()
                onDone()
            }
        },
        headerIndicator = {
            ClassicRefreshHeader(it)
        }
    ) {
        // With no data, a tap on the state view calls requestData. Otherwise the list below is
        // shown.
        PageStateView(
            noDataStateClick = model::requestData,
            state = uiState.pageState
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                // Builds one card per entry in uiState.data, in list order, with no item keys.
                items(uiState.data) { info ->
                    ColumnItem(info)
                }
            }
        }
    }
}

/**
 * Top-level screen that puts the content under a scaffold with the unregistered-page title string.
 */
@Composable
fun UnregisteredScreen(model:UnregisteredViewModel = viewModel()){
    SYScaffold(
        title = stringResource(R.string.reg_page_title_unregistered),
    ) { innerPadding ->
        Column(modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize(), ) {
            // The scaffold's inner padding is applied to the parent Column so the list stays clear
            // of the title bar. onDone keeps its empty default here.
            UnregisteredContent(model)
        }
    }
}
