/*
 * Lays out the listener order detail screen: a full-width background image, then a padded column
 * holding a revenue summary and a pull-to-refresh area whose body follows the view model's page
 * state. Every section reads its data from viewModel.getOrderDetail2(). Pulling down passes the
 * refresh state and view model to handleTeacherAction, and tapping the no-data view calls
 * reload().
 */
package com.ralronex.listener.ui.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.briroza.compose.core.ui.components2.PageStateView
import com.ralronex.listener.R

/**
 * Image and Column are emitted as siblings with no wrapper of their own, so how they sit relative
 * to each other depends on the caller's layout.
 */
@Composable
internal fun ListenerOrderDetailContent(innerPadding: PaddingValues, viewModel: OrderDetailViewModel, refreshState: UltraSwipeRefreshState) {
    Image(
        painter = painterResource(id = R.mipmap.listener_bg_order_detail),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = (-2).dp),
        contentScale = ContentScale.FillBounds
    )
    // Only the column applies innerPadding; the image above ignores it and stays full width.
    Column(modifier = Modifier
        .padding(innerPadding)
        .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        totalRevenuePlan(
            viewModel.getOrderDetail2(),
            when (viewModel.getOrderDetail2().walletStatus) {
                1 -> "结算完成"
                2 -> "已提现"
                else -> "进行中"
            }
        )
        Spacer(Modifier.height(20.dp))

        // weight(1f) gives the refresh area whatever height is left below the summary and the 20dp
        // spacer. Load-more is disabled, so its empty callback is never used.
        UltraSwipeRefresh(
            state = refreshState,
            onRefresh = { handleTeacherAction(refreshState, viewModel) },
            modifier = Modifier.weight(1f),
            onLoadMore = {},
            loadMoreEnabled = false,
            headerIndicator = { ClassicRefreshHeader(it) },
            footerIndicator = { ClassicRefreshFooter(it) },
        ) {
            PageStateView(
                state = viewModel.pageState.value,
                noDataStateClick = { viewModel.reload() }
            ) {
                // The content scrolls inside the weighted area, so a long order detail does not
                // push the layout past the screen.
                Column(modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    orderDetailPlan(viewModel)
                    Spacer(Modifier.height(15.dp))
                    // The revenue section and its 35dp spacer appear only when incomeInfos has
                    // entries; a null list is treated the same as an empty one.
                    if (!viewModel.getOrderDetail2().incomeInfos.isNullOrEmpty()) {
                        revenueDetailPlan(viewModel)
                        Spacer(Modifier.height(35.dp))
                    }
                }
            }
        }
    }
}
