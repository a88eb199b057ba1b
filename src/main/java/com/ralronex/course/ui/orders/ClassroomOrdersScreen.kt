/*
 * Shows a user's orders in three tabs, each tab a swipeable page with its own
 * ClassroomOrderViewModel. ClassroomOrdersScreen links a tab row and a HorizontalPager through one
 * PagerState, and each page renders ContractScreen with its page index. ContractScreen reads the
 * view model's uiState, copies its refreshing flag into a pull-to-refresh state and lists the
 * orders through OrderItem. OrderItem draws the order number, the cover, the title and a date
 * line. On the third page it also adds learning-record and agreement shortcuts and a notice that
 * access is frozen. FrontOrderTips is a tappable banner shown when the page has no orders and the
 * logged-in user has a trial order.
 */
package com.ralronex.course.ui.orders

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.components2.PageState
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.SyVerticalDivider
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.components2.syTabLayout
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.common.user.UserManagerFront
import com.ralronex.course.R
import com.ralronex.course.data.Order

@Composable
fun ClassroomOrdersScreen() {
    // Tab labels. Their count also sets the pager's page count, so adding a label adds a page, and
    // page index i always matches label i.
    val tabs = listOf("全部订单", "学习中", "已关闭")
    // The page count is given as a lambda. The tab row and the pager share this one state, so
    // tapping a tab scrolls the pager and swiping moves the tab selection.
    val pagerState = rememberPagerState { tabs.size }
    SYScaffold(
        onBackClick = { },
        title = "我的订单",
    ) { innerPadding ->
        Column(
            Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            syTabLayout(
                Modifier.fillMaxWidth(),
                tabs = tabs,
                pagerState = pagerState
            )
            // Each page index goes straight to ContractScreen as its classroomId, so 0, 1 and 2
            // stand for the three tabs in order.
            HorizontalPager(
                pagerState,
                Modifier
                    .padding(top = 0.5.dp)
                    .fillMaxWidth()
            ) { index ->
                ContractScreen(index)
            }
        }
    }
}

/**
 * The default view model is keyed by the page value: page 1 gets the key "Order_page_1". Each page
 * therefore keeps its own instance, built by the Factory with that value. With a shared key, every
 * page would get back the first instance created.
 */
@Composable
fun ContractScreen(
    classroomId: Int,
    orderViewModel: ClassroomOrderViewModel = viewModel(
        key = "Order_page_${classroomId}",
        factory = ClassroomOrderViewModel.Factory(
            classroomId
        )
    )
) {
    val refreshState = rememberUltraSwipeRefreshState()
    val orderListState = rememberLazyListState()
    // This snapshot of the page state feeds the list, the page state and the refresh calls below.
    val uiState = orderViewModel.uiState.value

    // Re-runs each time the refreshing flag changes and copies it into the indicator. This is what
    // hides the header once the view model reports that loading has finished.
    LaunchedEffect(uiState.refreshing) {
        refreshState.isRefreshing = uiState.refreshing
    }
    val contractItems = uiState.orders
    val context = LocalContext.current
    // On a pull, the indicator is set to refreshing at once, so it shows before the view model's
    // flag catches up. The reload is then requested through uiState.refresh().
    UltraSwipeRefresh(
        refreshState,
        onRefresh = {
            refreshState.isRefreshing = true
            uiState.refresh()
        },
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        vibrateEnabled = true,
        headerIndicator = { ClassicRefreshHeader(it) },
        footerIndicator = { ClassicRefreshFooter(it) }
    ) {
        // Tapping the empty state retries through the same refresh() that a pull uses.
        PageStateView(
            // An empty order list is shown as the empty page state
            state = if (uiState.pageState == PageState.Content && contractItems.isEmpty()) PageState.Empty else uiState.pageState,
            noDataStateClick = { uiState.refresh() }
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp), state = orderListState
            ) {
                // Each order follows a 15dp gap. The flags depend on the page: page 0 gives
                // isStudy true and isFinish false, page 1 gives false and false, and page 2 gives
                // true and true. So only the third page shows the frozen section.
                items(contractItems) { item ->
                    Spacer(Modifier.height(15.dp))
                    OrderItem(item, classroomId != 1, classroomId == 2)
                }
                // The trial-order banner is added only when this page has no orders, the user is
                // logged in and the front user has a trial order. Because && stops at the first
                // false term, front is read only after isLoggedIn() returns true.
                if (contractItems.isEmpty() && UserManagerFront.isLoggedIn() && UserManagerFront.front.hasTrialOrder) {
                    item {
                        FrontOrderTips {
                            AppUtils.openPageByTypeFront(
                                context,
                                "classroom",
                                "2",
                                null
                            )
                        }
                    }
                }
            }

        }
        if (contractItems.isEmpty() && UserManagerFront.isLoggedIn() && UserManagerFront.front.hasTrialOrder) {
            FrontOrderTips {
                AppUtils.openPageByTypeFront(
                    context,
                    "classroom",
                    "2",
                    null
                )
            }
        }
    }
}

/**
 * The whole row responds to taps without a ripple, and the caller decides what the tap does.
 */
@Composable
fun FrontOrderTips(click: () -> Unit) {
    // Modifier order matters here. The top padding comes before clickable and background, so the
    // 10dp gap above the banner is neither tappable nor tinted. The later padding sits inside the
    // tinted, rounded area.
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .clickableWithoutRipple(onClick = click)
            .background(Color(0xFFFFF2EC), RoundedCornerShape(10.dp))
            .padding(vertical = 10.dp, horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "体验课订单：",
            color = Color(0xFFED7701),
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp
        )
        Text(
            text = "点击后查询详细订单", color = Color(0xFFED7701), fontSize = 14.sp
        )
        // The weighted spacer takes the leftover width, which pushes the arrow icon to the far end
        // of the row.
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(com.briroza.compose.core.R.drawable.arrow),
            "",
            modifier = Modifier.size(5.dp, 9.5.dp),
            tint = Color(0xFFED7701)
        )
    }
}

/**
 * Card for one order. When isFinish is true, it adds the shortcuts row, the closed notice and the
 * panel of frozen features below the cover row.
 */
@Composable
fun OrderItem(order: Order, isStudy: Boolean = true, isFinish: Boolean = true) {
    val colors = MaterialTheme.toRalroNexColorScheme()
    Column(
        Modifier
            .fillMaxWidth()
            .roundedBackground(),
        Arrangement.Top, Alignment.Start
    ) {
        // Header row with the order's sn. The trailing weighted spacer keeps the text at the
        // start, whatever its length.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 19.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                order.sn, color = colors.primaryTextColor, fontWeight = FontWeight.Medium, fontSize = 16.sp
            )
            Spacer(Modifier.weight(1f))
        }
        SyHorizontalDivider(color = Color(0xFFECECEC))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .padding(vertical = 19.dp), Arrangement.Start, Alignment.CenterVertically
        ) {
            // The outline-coloured rounded background is drawn under the image, so it shows as a
            // placeholder while loading or if loading fails. The clip keeps the loaded picture
            // inside the same 5dp corners.
            AsyncImage(
                model = order.largePicture,
                modifier = Modifier
                    .size(120.dp, 68.dp)
                    .background(MaterialTheme.colorScheme.outline, RoundedCornerShape(5.dp))
                    .clip(
                        shape = RoundedCornerShape(5.dp)
                    ),
                contentDescription = order.title
            )
            Spacer(Modifier.width(12.dp))
            Column(
                Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start
            ) {
                // The title is limited to two lines with an ellipsis, so long titles keep the
                // row's height stable next to the 68dp image.
                Text(
                    order.title,
                    fontWeight = FontWeight.Medium,
                    color = colors.secondTextColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 14.sp
                )
                // The refund time takes priority over the effective date, so an order with both
                // shows only the refund line. Null or empty values fall through to the next case,
                // and with neither value the line is blank. Every hyphen becomes a slash, so
                // "a-b-c" is shown as "a/b/c".
                Text(
                    when {
                        !order.refundTime.isNullOrEmpty() -> "退费时间：${order.refundTime.replace("-", "/")}"
                        !order.effectiveDate.isNullOrEmpty() -> "有效期至：${order.effectiveDate.replace("-", "/")}"
                        else -> ""
                    }, color = colors.secondTextColor, fontSize = 13.sp
                )
            }
        }
        // Only the third page passes isFinish as true; see the flag mapping in ContractScreen.
        if (isFinish) {
            SyHorizontalDivider(color = Color(0xFFECECEC))
            Spacer(Modifier.height(15.dp))
            LearnRecordAndClassAgreement(order)
            Spacer(Modifier.height(15.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .roundedBackground(Color(0xFFFFF2EC))
                    .padding(10.dp), Alignment.TopStart
            ) {
                // The status "refunded" gives the refund wording. Any other status, including
                // null, gives the cancelled wording.
                Text(
                    "该订单已${if (order.status == "refunded") "办理退费" else "取消"}，学习权限已冻结！",
                    color = Color(0xFFED7701),
                    fontSize = 12.sp
                )
            }
            Spacer(Modifier.height(15.dp))
            // The outer padding insets the panel from the card edges. The background then tints
            // the inset area, and the inner padding keeps the icons away from its rounded edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(10.dp))
                    .padding(horizontal = 15.dp),
                Arrangement.Top,
                Alignment.Start
            ) {
                Spacer(Modifier.height(12.5.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Lock icon with an empty content description, placed in front of the label
                    // that says the features below cannot be used.
                    Image(painterResource(R.mipmap.ic_orders_freeze_lock), "")
                    Spacer(Modifier.width(8.dp))
                    Text(
                        fontWeight = FontWeight.Medium,
                        text = "以下功能暂时无法使用 ",
                        fontSize = 14.sp,
                        color = colors.secondTextColor
                    )
                }
                // SpaceBetween on a full-width row spreads the three frozen-feature images across
                // the panel, with the first and last at the edges.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 15.dp), Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(R.mipmap.ic_orders_freeze_live),
                        "直播课冻结"
                    )
                    Image(
                        painterResource(R.mipmap.ic_orders_freeze_replay),
                        "回放课冻结"
                    )
                    Image(
                        painterResource(R.mipmap.ic_orders_freeze_video),
                        "视频课冻结"
                    )
                }

            }
            Spacer(Modifier.height(15.dp))
        }
        // Bottom gap that ends every card, whether or not the frozen section was drawn.
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * Two shortcuts side by side with a thin divider between them. The left one opens this order's
 * learning record through AppUtils with the current context. The right one opens the class
 * agreement for the same order.
 */
@Composable
fun LearnRecordAndClassAgreement(item: Order) {
    val colors = MaterialTheme.toRalroNexColorScheme()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(10.dp))
            .padding(15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The context is taken during composition and captured by the learning-record click
        // lambda, which runs later outside composition.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .padding(top = 2.dp)
                .clickableWithoutRipple(
                    onClick = { AppUtils.openCoursePlayerRecord(context, item) }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(R.mipmap.ic_orders_learn_record), "学习记录")
            Spacer(Modifier.height(8.dp))
            Text(
                "学习记录",
                Modifier.padding(horizontal = 25.dp),
                fontSize = 12.sp,
                color = colors.secondTextColor
            )
        }
        // The divider is 20dp tall and sits between the two columns, which SpaceBetween pushes to
        // the row's ends.
        SyVerticalDivider(
            Modifier.height(20.dp),
            0.dp,
            Color(0xFFE8EAEC),
        )
        // Like the left column, this one uses the 2dp top padding and the 25dp text padding, so
        // both shortcuts line up and share the same tap area.
        Column(
            modifier = Modifier
                .padding(top = 2.dp)
                .clickableWithoutRipple(
                    onClick = { AppUtils.openClassProtocol(item) }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(R.mipmap.ic_orders_class_agreement), "班级协议")
            Spacer(Modifier.height(8.dp))
            Text(
                "班级协议",
                Modifier.padding(horizontal = 25.dp),
                fontSize = 12.sp,
                color = colors.secondTextColor
            )
        }
    }
}
