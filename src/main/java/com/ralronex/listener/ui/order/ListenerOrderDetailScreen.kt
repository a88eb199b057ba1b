/*
 * Builds the order detail screen for a listener as Jetpack Compose UI. ListenerOrderDetailScreen
 * asks the view model to load the order on every ON_RESUME and on pull-to-refresh, and mirrors the
 * view model's loading flag into the refresh indicator. It then stacks three sections: a header
 * with the total, base and bonus amounts and a rules dialog; an income breakdown per income type,
 * with a stage progress bar when there are several stages; and the order facts and comments. Every
 * section reads the same view model through currentOrderDetail() while composing, so a reload
 * redraws them all. Small row composables draw the label and value pairs for these sections.
 */
package com.ralronex.listener.ui.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.TextButton
import com.briroza.compose.core.ui.components2.cardBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.briroza.compose.core.utils.formatTwoDecimals
import com.ralronex.listener.R
import com.ralronex.listener.data.OrderDetail
import kotlin.math.roundToInt

/**
 * Draws a title on the left and a value on the far right. RevenueDetailPlan uses it to list each
 * stage under a long-distance reward row.
 */
@Composable
fun AwardItem(title: String, value: String) {
    Row(
        modifier = Modifier
            .padding(bottom = 15.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 14.sp)
        // The weighted spacer takes up all spare width, so the value sits flush against the end
        // edge whatever the title's length.
        Spacer(Modifier.weight(1f))
        Text(text = value, color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 14.sp)
    }
}

/**
 * Screen entry point for the order with id orderId. Loading is driven from two places, lifecycle
 * resumes and the pull gesture, and both call loadOrderDetail with the same id. All sections below
 * read their data from the view model rather than from parameters.
 */
@Composable
fun ListenerOrderDetailScreen(
    orderId: Int,
    viewModel: OrderDetailViewModel = viewModel(),
) {
    val refreshState = rememberUltraSwipeRefreshState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is registered once when the screen enters composition.
    // onDispose removes it so that resumes after the screen has left no longer trigger loads.
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // LifecycleRegistry replays the events up to the current state to a newly added
                // observer. A screen composed while already resumed therefore gets ON_RESUME at
                // once, which performs the first load; later resumes, such as returning from
                // another screen, reload.
                viewModel.loadOrderDetail(orderId)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Reading .value during composition subscribes this composable to the loading flag. The
    // LaunchedEffect restarts on each change and copies it into refreshState, so the spinner also
    // shows for loads started by ON_RESUME and hides when any load ends.
    val isLoading = viewModel.isLoading.value
    LaunchedEffect(isLoading) {
        refreshState.isRefreshing = isLoading
    }
    SYScaffold(
        topBarColors = AppBarDefaults.defaultAppBarColors()
            .copy(
                containerColor = Color.Transparent,
                navigationIconContentColor = MaterialTheme.colorScheme.surface,
                titleContentColor = MaterialTheme.colorScheme.surface,
            ),
        title = "订单详情",
        content = { contentPadding ->
            UltraSwipeRefresh(
                state = refreshState,
                onRefresh = { viewModel.loadOrderDetail(orderId) },
                onLoadMore = {},
                modifier = Modifier.padding(contentPadding),
                loadMoreEnabled = false,
            ) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // The detail is re-read on each recomposition, so the header always reflects
                    // the latest loaded order.
                    val detail = viewModel.currentOrderDetail()
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.primary)
                            .padding(15.dp)
                    ) {
                        // totalRate is a fraction that is shown as a whole percent. For example,
                        // 0.375 × 100 = 37.5, which roundToInt rounds to 38, giving "38%".
                        TotalRevenuePlan(detail, "${(detail.totalRate * 100f).roundToInt()}%")
                    }
                    Spacer(Modifier.height(15.dp))
                    RevenueDetailPlan(viewModel)
                    Spacer(Modifier.height(15.dp))
                    OrderDetailPlan(viewModel)
                }
            }
        }
    )

}

/**
 * Draws one label and value row followed by a divider, placed in the caller's Column. With
 * enableCopy the whole row becomes tappable and a copy icon is appended; otherwise clicks are
 * disabled.
 */
@Composable
fun ColumnScope.OrderDetailItem(
    title: String,
    desc: String,
    enableCopy: Boolean = false
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .padding(vertical = 15.dp)
            .fillMaxWidth()
            .clickableWithoutRipple(enabled = enableCopy) {
                // Copies the shown value to the clipboard
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies desc exactly as it is displayed, including any unit text, as plain text
                // with a null label. No confirmation is shown by this code.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, desc))
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 14.sp)
        Spacer(Modifier.weight(1f))
        Text(text = desc, color = MaterialTheme.toRalroNexColorScheme().primaryTextColor, fontSize = 15.sp)
        // The icon appears only when copying is enabled, so its presence marks the rows that can
        // be copied.
        if (enableCopy) {
            Spacer(Modifier.width(7.dp))
            Image(
                painter = painterResource(R.mipmap.listener_ic_orderno_copy),
                contentDescription = null,
            )
        }
    }
    // Each item adds its own divider below it, so a list of items comes out separated with a
    // divider after the last one too.
    SyHorizontalDivider()
}

/**
 * Draws a comment heading, with an optional tag such as a rating on the right, and then the
 * comment text in a tinted card below it. Both are emitted as siblings into the caller's layout.
 */
@Composable
fun OrderCommentItem(
    title: String,
    desc: String,
    tag: String = ""
) {
    Row(
        modifier = Modifier.padding(vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = tag,
            color = MaterialTheme.colorScheme.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
    // The negative offset only shifts where the card is drawn, pulling it 3dp toward the heading.
    // The layout space it takes is unchanged.
    Box(
        modifier = Modifier
            .offset(y = (-3).dp)
            .fillMaxWidth()
            .cardBackground(color = Color(0xFFF7F9FA))
            .padding(15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(text = desc, color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 14.sp)
    }
}

//订单详情
@Composable
fun ColumnScope.OrderDetailPlan(
    viewModel: OrderDetailViewModel
) {
    // Order facts card, indented 15dp from the screen edges with a further 15dp inner padding. The
    // align call on the reply button below relies on this Column's scope.
    Column(
        Modifier
            .padding(horizontal = 15.dp)
            .cardBackground()
            .padding(horizontal = 15.dp),
        Arrangement.Top
    ) {
        Row(
            modifier = Modifier.padding(vertical = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.listener_ic_order_detail),
                contentDescription = null,
                modifier = Modifier.size(13.dp)
            )
            Spacer(Modifier.width(5.dp))
            Text(
                text = "订单明细",
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
        val orderItem = viewModel.currentOrderDetail()
        SyHorizontalDivider()
        // Maps orderServeStatus codes 0–6 to labels: unpaid, not served, not reviewed, finished,
        // refunding, closed, and refund completed. Any other value, including new codes, shows
        // "未知".
        val orderStatusStr = when (viewModel.currentOrderDetail().orderServeStatus) {
            0 -> {
                "未支付"
            }

            1 -> {
                "未服务"
            }

            2 -> {
                "未评价"
            }

            3 -> {
                "已结束"
            }

            4 -> {
                "退款中"
            }

            5 -> {
                "已关闭"
            }

            6 -> {
                "退款完成"
            }

            else -> {
                "未知"
            }
        }
        OrderDetailItem("订单状态", orderStatusStr)
        OrderDetailItem("倾诉者ID", "${orderItem.userId}")
        // Only the order number passes enableCopy, so it is the one row that can be copied to the
        // clipboard.
        OrderDetailItem("订单号", "${orderItem.orderSn}", true)
        OrderDetailItem(
            "服务时长",
            "${orderItem.orderDuration}分00秒",
        )
        // Date dashes are swapped for slashes, so a value shaped like yyyy-MM-dd HH:mm is shown as
        // yyyy/MM/dd HH:mm. A null time shows "--".
        OrderDetailItem(
            "下单时间",
            orderItem.createdTime?.replace("-", "/") ?: "--",
        )
        OrderDetailItem(
            "服务完成时间",
            orderItem.orderServeEndTime?.replace("-", "/") ?: "--",
        )
        // A null or empty coupon name both produce an empty value, but the coupon row is still
        // drawn.
        val couponName = orderItem.couponName
        var couponInfo = ""
        if (!couponName.isNullOrEmpty()) {
            couponInfo = couponName
        }
        OrderDetailItem("使用优惠", couponInfo)
        // A null payment amount leaves only the unit "元" in the row.
        val actualAmount = "${orderItem.orderPaymentAmount?.formatTwoDecimals() ?: ""}元"
        OrderDetailItem("实付金额", actualAmount)
        //用户评价可空
        viewModel.currentOrderDetail().orderComment?.find { it.commentType == 0 }?.commentContent?.let { userComment ->
            val tag = when (viewModel.currentOrderDetail().orderComment?.find { it.commentType == 0 }?.commentLevel
                ?: -1) {
                // This block runs only when a comment of type 0 with non-null content exists. Its
                // commentLevel 0/1/2 becomes the tag for dissatisfied, average or very satisfied.
                // A missing level becomes -1, which gives an empty tag.
                0 -> {
                    "不满意"
                }

                1 -> {
                    "一般"
                }

                2 -> {
                    "非常满意"
                }

                else -> {
                    ""
                }
            }
            // Both the message and the reply button are nested inside the user-comment block.
            // Without a type-0 comment, neither of them appears.
            OrderCommentItem("用户评价", userComment, tag)
            //留言可为空
            (viewModel.currentOrderDetail().orderComment?.find { it.commentType == 1 }?.commentContent)?.let {
                // A type-1 comment is shown as the message. The run branch runs only when that
                // content is null, because OrderCommentItem returns Unit and so let never yields
                // null.
                OrderCommentItem("留言", it)
            } ?: run {
                // The context is captured here in composable scope because the onClick lambda is
                // not composable and cannot read LocalContext.
                val context = LocalContext.current
                TextButton(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 12.dp)
                        .defaultMinSize(minWidth = 57.dp, minHeight = 24.dp),
                    contentPadding = PaddingValues(0.dp),
                    text = "留言",
                    fontSize = 11.sp,
                    onClick = {
                        orderItem.replyOrder(context)
                    }
                )
            }
            // This spacer sits inside the comment block, so the bottom padding is added only when
            // a user comment is shown.
            Spacer(Modifier.height(15.dp))
        }
    }
}

/**
 * Draws two rows: a title with a large price and a "元" unit, then a description with an amount or
 * note on the right. A null desc or actualAmount leaves that text empty while still keeping the
 * row's height. The rows are emitted into the caller's Column between 15dp spacers.
 */
@Composable
fun RevenueDetailItem(
    title: String,
    price: String,
    priceColor: Color,
    desc: String?,
    actualAmount: String?,
    actualAmountColor: Color
) {
    Spacer(Modifier.height(15.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = price,
            color = priceColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium
        )
        Text(text = " 元", color = priceColor, fontSize = 11.sp)
    }
    Spacer(Modifier.height(10.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = desc ?: "", color = MaterialTheme.toRalroNexColorScheme().secondTextColor, fontSize = 14.sp)
        Spacer(Modifier.weight(1f))
        Text(
            text = actualAmount ?: "",
            color = actualAmountColor,
            fontSize = 14.sp
        )
    }
    Spacer(Modifier.height(15.dp))
}

//收益拆解
@Composable
fun RevenueDetailPlan(viewModel: OrderDetailViewModel) {
    // Income breakdown card. It has the same indentation as the order facts card and uses one
    // income row layout per incomeType.
    Column(
        Modifier
            .padding(horizontal = 15.dp)
            .cardBackground()
            .padding(horizontal = 15.dp),
        Arrangement.Top
    ) {
        Row(
            modifier = Modifier.padding(vertical = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.listener_ic_order_revenue_detail),
                contentDescription = null,
                modifier = Modifier.size(13.dp)
            )
            Spacer(Modifier.width(5.dp))
            Text(
                text = "收益拆解",
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.weight(1f))
            // Uses the same percent rounding as the header pill, so both always show the same
            // ratio.
            Text(
                text = "总比例：${(viewModel.currentOrderDetail().totalRate * 100f).roundToInt()}%",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
        SyHorizontalDivider()
        // A null incomeInfos draws no rows. The card then holds only the header, the divider and
        // the bottom spacer.
        val incomeDateList = viewModel.currentOrderDetail().incomeInfos
        incomeDateList?.forEach {
            // The rate is computed per entry as a whole percent. For example, incomeRate 0.05
            // gives 5.
            val rate = (it.incomeRate * 100f).roundToInt()
            //1 基础佣金 2新手期奖励 3续费奖励 4长程阶梯奖励
            when (it.incomeType) {
                // Base commission shows its rate both as the platform baseline and as the ratio.
                // It is drawn in neutral text colours rather than the primary accent.
                1 -> {
                    RevenueDetailItem(
                        "基础佣金",
                        it.incomeMoney.formatTwoDecimals(),
                        MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                        "平台基线比例: ${rate}%",
                        "比例: ${rate}%",
                        MaterialTheme.toRalroNexColorScheme().secondTextColor
                    )
                    SyHorizontalDivider()
                }

                2 -> {
                    RevenueDetailItem(
                        "新手期奖励",
                        "+" + it.incomeMoney.formatTwoDecimals(),
                        MaterialTheme.colorScheme.primary,
                        "新手期内有效(奖励+${rate}%)",
                        "比例: ${rate}%",
                        MaterialTheme.colorScheme.primary
                    )
                    SyHorizontalDivider()
                }

                // The renewal reward has no right-hand text, so actualAmount is passed as null.
                3 -> {
                    RevenueDetailItem(
                        "续费奖励",
                        "+" + it.incomeMoney.formatTwoDecimals(),
                        MaterialTheme.colorScheme.primary,
                        "该用户第2单下单奖励",
                        null,
                        MaterialTheme.colorScheme.primary
                    )
                    SyHorizontalDivider()
                }

                // The long-distance reward lists each of its stages below it as AwardItem rows and
                // adds no divider of its own. For example, a stage with incomeRate 0.05 shows
                // "返5%" followed by its formatted amount.
                4 -> {
                    RevenueDetailItem(
                        "长程阶梯奖励",
                        "+" + it.incomeMoney.formatTwoDecimals(),
                        MaterialTheme.colorScheme.primary,
                        null,
                        "分档返还累计",
                        MaterialTheme.toRalroNexColorScheme().secondTextColor
                    )
                    // The inner it is the stage, which shadows the income entry. incomeRate and
                    // incomeMoney here therefore belong to the stage.
                    it.walletInfoStages?.forEach {
                        AwardItem(
                            it.stageTitle,
                            "返${(it.incomeRate * 100f).roundToInt()}%（¥${it.incomeMoney.formatTwoDecimals()}）"
                        )
                    }
                }

                else -> {

                }
            }
        }
        // The progress bar is built from the gaps between consecutive stageTypes. It is shown only
        // when at least two exist, so at least one segment can be formed.
        if ((viewModel.currentOrderDetail().stageTypes?.size ?: 0) > 1) {
            CallDurationProgress(viewModel)
        }
        Spacer(Modifier.height(15.dp))
    }
}

/**
 * Shows the rules content in a dialog that ignores taps outside it and takes its width from the
 * 30dp side padding rather than the platform default. A tap anywhere on the card, as well as a
 * back press or RuleDialogContent's onClose, calls onDismiss.
 */
@Composable
fun RuleDialog(onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .fillMaxWidth()
                .cardBackground()
                .clickableWithoutRipple { onDismiss() }
        ) { RuleDialogContent(onClose = onDismiss) }
    }
}

//总收益
@Composable
fun ColumnScope.TotalRevenuePlan(detail: OrderDetail, totalRevenue: String) {
    // This flag is local to the header and survives recompositions. The tips icon sets it and the
    // dialog's dismiss clears it.
    var isShowRuleDialog by remember {
        mutableStateOf(false)
    }
    if (isShowRuleDialog) {
        RuleDialog {
            isShowRuleDialog = false
        }
    }

    // The title row is centred over the full width while the ratio pill is pinned to the end, so
    // the two can overlap on narrow screens.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "本订单总收益(元)",
                color = MaterialTheme.colorScheme.surface,
                fontSize = 14.sp
            )
            Spacer(Modifier.width(7.dp))
            Image(
                painter = painterResource(R.mipmap.listener_ic_tips),
                contentDescription = null,
                modifier = Modifier.clickableWithoutRipple {
                    isShowRuleDialog = true
                }
            )
        }
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .background(
                    color = Color.White.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(topStart = 35.dp, bottomStart = 35.dp)
                )
                .padding(
                    start = 13.dp, top = 1.5.dp, end = 7.dp, bottom = 1.5.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = totalRevenue,
                color = MaterialTheme.colorScheme.surface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

        }
    }

    Spacer(Modifier.height(12.dp))
    // A null totalMoney leaves the large amount blank instead of showing zero.
    Text(
        text = detail.totalMoney?.formatTwoDecimals() ?: "",
        fontSize = 37.sp,
        color = MaterialTheme.colorScheme.surface,
        modifier = Modifier.align(Alignment.CenterHorizontally)
    )
    Spacer(Modifier.height(20.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
            Text(
                text = "基准收益(元)",
                color = MaterialTheme.colorScheme.surface.copy(alpha = 0.8f),
                fontSize = 14.sp
            )
            Spacer(Modifier.height(10.dp))
            Text(
                detail.baseMoney?.formatTwoDecimals() ?: "",
                fontSize = 22.sp,
                color = MaterialTheme.colorScheme.surface
            )
        }
        VerticalDivider(
            modifier = Modifier.height(45.dp),
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.4f)
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
            Text(
                text = "返利金额(元)",
                color = MaterialTheme.colorScheme.surface.copy(alpha = 0.8f),
                fontSize = 14.sp
            )
            Spacer(Modifier.height(10.dp))
            // The "+ " prefix is always shown, so a null addMoney appears as just "+ ".
            Text(
                "+ ${detail.addMoney?.formatTwoDecimals() ?: ""}",
                fontSize = 22.sp,
                color = MaterialTheme.colorScheme.surface
            )
        }
    }
}

/**
 * Draws a segmented bar for the duration stages, with a labelled bubble and a pointer at the
 * accumulated duration. Widths are measured after layout into progressLeft and textWidth, which
 * the offset lambdas read during placement.
 */
@Composable
fun ColumnScope.CallDurationProgress(viewModel: OrderDetailViewModel) {
    var progressLeft by remember {
        mutableStateOf(0)
    }
    var textWidth by remember {
        mutableStateOf(0)
    }
    val primaryColor = MaterialTheme.colorScheme.primary
    val colors = remember {
        arrayOf(
            Color(0xFF6587FF),
            Color(0xFFFB9D4B),
            primaryColor,
        )
    }
    val detail = viewModel.currentOrderDetail()
    // Each segment's width is the gap between neighbouring stageTypes, raised to at least 1. For
    // example, [0, 20, 50] gives [20, 30].
    val intList = ArrayList<Int>()
    val stageTypes = detail.stageTypes
    stageTypes?.forEachIndexed { index, _ ->
        if (index > 0) {
            val time = stageTypes[index] - stageTypes[index - 1]
            intList.add(if (time < 1) 1 else time)
        }
    }
    // Integer average of the gaps, appended as a final open-ended segment. For example, [20, 30]
    // averages to 25, giving [20, 30, 25] and a total of 75.
    val commonPercent = intList.sum() / intList.size
    intList.add(commonPercent)
    val total = intList.sum()
    // Position of the accumulated duration on the bar, kept inside its range
    val stageEnd = viewModel.currentOrderDetail().stageEndMin.coerceIn(0, total - commonPercent / 2)
    // padding comes before onSizeChanged, so progressLeft is the bar's width in pixels without the
    // 25dp side margins. Until the first measure it is 0, and every marker sits at the start.
    Box(
        modifier = Modifier
            .padding(horizontal = 25.dp)
            .onSizeChanged { size -> progressLeft = size.width }
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .height(42.dp)
                .onSizeChanged { size -> textWidth = size.width }
                .offset {
                    // The bubble is centred on the marker: the bar width × stageEnd / total, minus
                    // half the bubble's width. For example, 600px × 30 / 75 = 240, minus half the
                    // text width. Multiplying before dividing keeps integer precision.
                    IntOffset(progressLeft * stageEnd / total - textWidth / 2, 0)
                },
        ) {
            Image(
                painter = painterResource(R.mipmap.listener_bg_call_duration_indicator),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = "时长累计${viewModel.currentOrderDetail().stageEndMin}",
                modifier = Modifier.padding(horizontal = 7.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // The bar starts 43dp down, just below the 42dp-high bubble.
        Row(
            modifier = Modifier.padding(top = 43.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each segment's weight is its share of the total. For example, 20 / 75 of the width,
            // matching the scale used for the marker offset.
            intList.forEachIndexed { index, i ->
                Column(
                    Modifier.weight(i * 1f / total),
                    Arrangement.Top
                ) {
                    // Only the outer ends are rounded. Because at least one gap and the average
                    // exist, there are at least two segments, so index 0 and the last index never
                    // coincide.
                    val shape = when (index) {
                        0 -> {
                            RoundedCornerShape(
                                topStart = 3.dp,
                                bottomStart = 3.dp
                            )
                        }

                        intList.size - 1 -> {
                            RoundedCornerShape(
                                topEnd = 3.dp,
                                bottomEnd = 3.dp
                            )
                        }

                        else -> {
                            RectangleShape
                        }
                    }
                    // Colours cycle through the three entries by index. The third is the theme's
                    // primary colour, captured once when the array is first remembered.
                    Box(
                        modifier = Modifier
                            .height(6.dp)
                            .fillMaxWidth()
                            .background(
                                colors[index % colors.size], shape
                            )
                    )
                    // Segment labels come from stageTypeNames by position, and getOrNull leaves a
                    // segment blank when there are fewer names than segments.
                    Text(
                        text = viewModel.currentOrderDetail().stageTypeNames?.getOrNull(index) ?: "",
                        modifier = Modifier
                            .padding(top = 7.dp)
                            .fillMaxWidth(),
                        color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
            }
        }
        // The pointer's left edge is placed at the marker, unlike the bubble, which is centred on
        // it.
        Image(
            painter = painterResource(R.mipmap.listener_ic_call_duration_indicator),
            contentDescription = null,
            modifier = Modifier.offset {
                IntOffset(progressLeft * stageEnd / total, 0)
            }
        )
    }
}
