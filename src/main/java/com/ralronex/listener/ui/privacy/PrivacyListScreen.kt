/*
 * Shows a refreshable list of privacy-policy versions for one subject type. PrivacyListScreen
 * passes the subject type to its view model, asks it to load, and then renders from the model's
 * isLoading, pageState and privacyList values. The first list entry is drawn as the highlighted
 * current version by PrivacyItemCurVersion, and after a heading every entry is drawn with
 * PrivacyItem. Tapping either kind of card calls openPrivacyPage, which navigates to a web view
 * route titled with that entry's policyTitle.
 */
package com.ralronex.listener.ui.privacy

import android.content.Context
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.network.okhttp.a
import com.baijiayun.audio.LiveRoomHelper
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.common.ConstQB
import com.ralronex.common.env.AppServerConfig
import com.ralronex.listener.data.PrivacyInfo

/**
 * Card for one history entry: version and date on one row, then an update line whose bracketed
 * part takes the theme primary color. The first 2.5dp start padding sits outside the rounded
 * background, and the 15dp padding sits inside it.
 */
@Composable
fun PrivacyItem(info: PrivacyInfo) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(start = 2.5.dp)
            .fillMaxWidth()
            .roundedBackground()
            .padding(15.dp)
            .clickableWithoutRipple { openPrivacyPage(context, info) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "版本：${info.policyVer}",
                fontSize = 15.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = info.policyTime, fontSize = 12.sp,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = buildAnnotatedString {
                append("更新了")
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append("《隐私协议》")
                }
            }, fontSize = 13.sp,
            color = MaterialTheme.toRalroNexColorScheme().secondTextColor
        )
    }
}

/**
 * Highlighted card for the current version, opened the same way as a history card.
 */
@Composable
fun PrivacyItemCurVersion(info: PrivacyInfo) {
    val context = LocalContext.current
    // The primary color is read once and reused for the frame, title, badge and span, so they all
    // match.
    val primary = MaterialTheme.colorScheme.primary
    // The Box paints a primary-colored rounded shape, and the inner Column paints the normal
    // background inset by 2.5dp at the start only. This leaves a 2.5dp primary strip along the
    // left edge as an accent. The click handler is on the Box, so the strip is clickable too.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(primary, RoundedCornerShape(10.dp))
            .clickableWithoutRipple {
                openPrivacyPage(context, info)
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(start = 2.5.dp)
                .fillMaxWidth()
                .roundedBackground()
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "当前版本：${info.policyVer}",
                    fontSize = 15.sp,
                    color = primary,
                    fontWeight = FontWeight.Medium
                )
                // The minimum size of 57x24dp with zero content padding keeps the badge compact.
                // The container is the primary color with alpha 0.2 and the label is full primary.
                PrimaryButton(
                    text = "最新",
                    modifier = Modifier.defaultMinSize(minWidth = 57.dp, minHeight = 24.dp),
                    contentPadding = PaddingValues(0.dp),
                    fontSize = 12.sp,
                    colors = ButtonDefaults.buttonColors().copy(containerColor = primary.copy(0.2f)),
                    color = primary
                )
            }
            // Unlike PrivacyItem, the date gets its own line below the version row, because the
            // badge takes the right side of the row.
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = info.policyTime,
                fontSize = 12.sp,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = buildAnnotatedString {
                    append("更新了")
                    withStyle(SpanStyle(color = primary)) {
                        append("《隐私协议》")
                    }
                }, fontSize = 13.sp,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor
            )
        }
    }
}

@Composable
fun PrivacyListScreen(
    subjectType: Int,
    model: PrivacyListViewModel = viewModel()
) {
    val state = rememberUltraSwipeRefreshState()
    val listState = rememberLazyListState()
    // The effect is keyed on subjectType, so it runs on first composition and again only when the
    // type changes, not on every recomposition. subjectType is assigned before getPrivacyList is
    // called, so the model already holds the new type when the call starts.
    LaunchedEffect(subjectType) {
        model.subjectType = subjectType
        model.getPrivacyList()
    }
    // Reading the value here and using it as the effect key below restarts that effect whenever
    // the flag differs between compositions.
    val isLoading = model.isLoading.value
    // Mirror the loading flag into the refresh indicator state
    LaunchedEffect(isLoading) { state.isRefreshing = model.isLoading.value }
    SYScaffold(title = "隐私协议") { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(15.dp))
            // The weight of 1 makes the refresh area fill the column height left below the 15dp
            // spacer. Load-more is turned off, so only pull-down refresh is active.
            UltraSwipeRefresh(
                state = state,
                onRefresh = {
                    state.isRefreshing = true
                    model.isLoading.value = true
                    model.getPrivacyList()
                },
                modifier = Modifier.weight(1f),
                onLoadMore = a(14),
                loadMoreEnabled = false,
                headerIndicator = { ClassicRefreshHeader(it) },
                footerIndicator = { ClassicRefreshFooter(it) }
            ) {
                // The model's pageState decides what is shown. The tap action for the no-data
                // state retries by calling getPrivacyList again.
                PageStateView(
                    state = model.pageState.value,
                    noDataStateClick = { model.getPrivacyList() }
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState
                    ) {
                        item {
                            // The first element of privacyList is treated as the current version.
                            val info = model.privacyList.first()
                            PrivacyItemCurVersion(info)
                            Spacer(modifier = Modifier.height(15.dp))
                            Text(
                                text = "历史版本",
                                fontSize = 15.sp,
                                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                                fontWeight = FontWeight.Medium
                            )
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                        // Every element of privacyList is rendered here, including the one shown
                        // above as the current version. A 15dp spacer follows each card.
                        items(
                            items = model.privacyList
                        ) { privacyInfo ->
                            PrivacyItem(privacyInfo)
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a navigation postcard for the web view route with show_title set to false and passes the
 * entry's policyTitle as the title. The url extra does not come from info. It is built from
 * AppServerConfig.buildPsyAppUrl applied to ConstQB.getProjectQrPath(), so every entry opens the
 * same address. navigation(context) starts the page from the composable's context.
 */
fun openPrivacyPage(context: Context, info: PrivacyInfo) {
    LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", false)
        .withString("title", info.policyTitle)
        .withString("url", AppServerConfig.buildPsyAppUrl(ConstQB.getProjectQrPath()))
        .navigation(context)
}
