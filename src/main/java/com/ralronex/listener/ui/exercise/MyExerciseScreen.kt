/*
 * Renders a screen of practice orders with Jetpack Compose: a summary card of practiced and
 * available minutes, a paged list of order cards with per-order actions, and a tips dialog.
 * MyExerciseScreen obtains the view model and places its content in a scaffold. ScreenContent
 * reads the view model's list, summary and loading flags and drives pull-to-refresh and paging
 * from them. HeadCard nests ExerciseDataDetail, which lays out three DataDetailItem figures, and
 * ExerciseItem draws one order card whose buttons either pass the order to a callback or try to
 * start practice. The swipe-refresh state only mirrors the view model's refreshing and loading
 * flags, which are copied over whenever they change.
 */
package com.ralronex.listener.ui.exercise

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.listener.R
import com.ralronex.listener.data.ExerciseInfo
import com.ralronex.listener.data.ExerciseOrder
import com.ralronex.listener.ui.cases.ModuleScaffoldLambda

/**
 * Draws one figure as a value followed directly by its smaller, lighter unit in a single annotated
 * text, with a caption 8dp below. The unit string carries its own leading space, so callers pass "
 * 分钟" rather than "分钟".
 */
@Composable
private fun DataDetailItem(value: String, unit: String, label: String) {
    val colorScheme = MaterialTheme.toRalroNexColorScheme()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            buildAnnotatedString {
                withStyle(SpanStyle(color = colorScheme.primaryTextColor, fontSize = 18.sp, fontWeight = FontWeight.Medium)) {
                    append(value)
                }
                withStyle(SpanStyle(color = colorScheme.textColor50, fontSize = 11.sp)) {
                    append(unit)
                }
            }
        )
        Spacer(Modifier.height(8.dp))
        Text(label, color = colorScheme.secondTextColor, fontSize = 11.sp)
    }
}

/**
 * Shows practiced minutes, available minutes and a whole-number percentage, spread evenly across
 * the row. The 8.5dp start inset matches the dashed divider in HeadCard, so the figures line up
 * under it.
 */
@Composable
private fun ExerciseDataDetail(info: ExerciseInfo) {
    Row(
        modifier = Modifier.padding(start = 8.5.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DataDetailItem(info.practiceTime.toString(), " 分钟", "已练时长")
        DataDetailItem(info.totalTime.toString(), " 分钟", "可练时长")
        // Computed in floating point and then truncated: 30 of 120 minutes gives 3000 / 120 = 25,
        // and 45 of 120 gives 37.5, which shows as 37. If totalTime is zero, a positive
        // practiceTime gives infinity, which toInt turns into Int.MAX_VALUE. Zero over zero gives
        // NaN, which toInt turns into 0.
        val progress = (info.practiceTime * 100f / info.totalTime).toInt()
        // Values above 100 are capped for display, so 150 of 120 minutes (125) reads as 100.
        // Values below zero are shown unchanged.
        DataDetailItem(
            if (progress > 100) "100" else progress.toString(),
            " %",
            "练习进度"
        )
    }
}

/**
 * Draws one order card: avatar, nickname, coupon name and used minutes on top, then a dashed
 * divider and a bottom row with the creation date and up to two buttons, which appear according to
 * the order's flags. Only the close button calls onItemClick; the practice button handles its own
 * click.
 */
@Composable
internal fun ExerciseItem(order: ExerciseOrder, onItemClick: (order: ExerciseOrder) -> Unit) {
    val colorScheme = MaterialTheme.toRalroNexColorScheme()
    Column(
        modifier = Modifier.fillMaxWidth().roundedBackground(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(start = 15.dp, top = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The placeholder covers the time before the avatar loads. FillBounds stretches the
            // image to the 66dp square, and the clip then rounds it with 8dp corners.
            AsyncImage(
                model = order.userIcon,
                contentDescription = null,
                modifier = Modifier.background(Color.Transparent, RoundedCornerShape(4.dp)).size(66.dp).clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(R.mipmap.listener_ic_default_head_icon),
                contentScale = ContentScale.FillBounds
            )
            Spacer(Modifier.width(10.dp))
            // Weight 1 gives the text column the space left between the avatar and the optional
            // stamp, so long names are ellipsized instead of pushing the stamp off the row.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // A null nickname or coupon name renders as an empty line, so the card keeps its
                // three-line layout.
                Text(
                    text = order.userNickName ?: "",
                    color = colorScheme.primaryTextColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = order.couponName ?: "",
                    color = colorScheme.textColor40,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = "对练时长${order.orderServeUsedDuration}分钟",
                    color = colorScheme.textColor40,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(Modifier.width(10.dp))
            // Status 3 or 5 adds the finished stamp; any other value leaves the row without it.
            if (order.orderServeStatus == 3 || order.orderServeStatus == 5) {
                Image(painter = painterResource(R.mipmap.listener_ic_order_finished), "", Modifier.padding(end = 5.dp))
            }
        }
        Spacer(Modifier.height(15.dp))
        HorizontalDashDivider(modifier = Modifier.padding(horizontal = 15.dp))
        Spacer(Modifier.height(15.dp))
        Row(
            modifier = Modifier.padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the first ten characters of createdTime are shown. A shorter string is shown
            // whole, since take does not fail on short input.
            Text(
                text = order.createdTime.take(10),
                color = colorScheme.textColor40,
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The weighted spacer pushes the buttons to the end of the row, whatever the width of
            // the date.
            Spacer(Modifier.weight(1f))
            // Shown only when canCancel is exactly 1. A press passes the whole order up to the
            // caller and does nothing else here.
            if (order.canCancel == 1) {
                PrimaryButton(
                    modifier = Modifier.defaultMinSize(54.dp, 24.dp),
                    colors = ButtonDefaults.buttonColors().copy(
                        containerColor = Color.Transparent,
                        contentColor = MaterialTheme.colorScheme.primary
                    ),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                    color = MaterialTheme.colorScheme.primary,
                    contentPadding = PaddingValues(horizontal = 15.dp, vertical = 6.dp),
                    text = "关闭对练服务",
                    fontSize = 12.sp,
                    onClick = { onItemClick(order) })
                // This gap exists only with the close button, so a lone practice button sits flush
                // at the end.
                Spacer(Modifier.width(10.dp))
            }
            // The practice button appears only for status 1. A card can therefore show both
            // buttons, one of them or none.
            if (order.orderServeStatus == 1) {
                // The context is read here, during composition, because the click lambda is not
                // composable and cannot read LocalContext itself.
                val context = LocalContext.current
                PrimaryButton(
                    modifier = Modifier.defaultMinSize(54.dp, 24.dp),
                    contentPadding = PaddingValues(horizontal = 15.dp, vertical = 6.dp),
                    text = "去对练",
                    fontSize = 12.sp,
                    onClick = {
                        if (UserRepository.INSTANCE.canStartExercise()) {
                            // Nothing happens unless canStartExercise returns true. When it does,
                            // startPlay runs from the needLogin callback with the order and the
                            // callback's order info, which is null when the callback passes null.
                            context.needLogin { extendData ->
                                startPlay(order, extendData?.orderInfo)
                            }
                        }
                    })
            }
        }
        Spacer(Modifier.height(15.dp))
    }
}

/**
 * Shows three practice rules and a confirm button in a dialog. The button and any dismiss request
 * from the dialog itself both call onDismissRequest, so the caller decides what closing means.
 * Taps outside the dialog are ignored, and with the platform default width turned off, the 50dp
 * horizontal padding sets the card width.
 */
@Composable
fun ExerciseTipsDialog(onDismissRequest: () -> Unit) {
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        val colorScheme = MaterialTheme.toRalroNexColorScheme()
        Column(
            modifier = Modifier.padding(horizontal = 50.dp).fillMaxWidth().wrapContentHeight()
                .roundedBackground(color = Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(21.dp))
            Image(painterResource(R.mipmap.listener_ic_exercise_tips), "")
            Spacer(Modifier.height(17.dp))
            // The intrinsic minimum height keeps the two hairlines and the label centered on one
            // line. RoundedCornerShape(99) takes a percentage, so the 99 percent corners turn the
            // label's border into a pill.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each hairline is a fixed 131dp wide with 34dp on either side, and the same line
                // is repeated after the label.
                Box(Modifier.padding(horizontal = 34.dp).width(131.dp).height(0.5.dp).background(MaterialTheme.colorScheme.outlineVariant))
                Box(
                    Modifier.wrapContentSize().background(Color.Transparent, RoundedCornerShape(99))
                        .border(0.5.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(99))
                        .padding(horizontal = 8.5.dp, vertical = 6.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text("这三点", color = MaterialTheme.colorScheme.primary, fontSize = 10.sp)
                }
                Box(Modifier.padding(horizontal = 34.dp).width(131.dp).height(0.5.dp).background(MaterialTheme.colorScheme.outlineVariant))
            }
            Spacer(Modifier.height(15.dp))
            Row(
                modifier = Modifier.padding(horizontal = 25.5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text("做好倾听用户的准备", color = colorScheme.primaryTextColor, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    Spacer(Modifier.height(2.5.dp))
                    Text("像朋友一样聊天，用行动和耐心关注当前的人", color = colorScheme.secondTextColor, fontSize = 11.sp)
                }
            }
            Spacer(Modifier.height(15.dp))
            Row(
                modifier = Modifier.padding(horizontal = 25.5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text("不评判、不急于给建议", color = colorScheme.primaryTextColor, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    Spacer(Modifier.height(2.5.dp))
                    Text("来倾听，当朋友有情绪时，首先接纳", color = colorScheme.secondTextColor, fontSize = 11.sp)
                }
            }
            Spacer(Modifier.height(15.dp))
            Row(
                modifier = Modifier.padding(horizontal = 25.5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text("走完整「津贴流程」", color = colorScheme.primaryTextColor, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    Spacer(Modifier.height(2.5.dp))
                    Text("进入对练后，让对方填完问题一 → 量表测评 → 问题二，全程使用平台提供的",color = colorScheme.secondTextColor, fontSize = 11.sp)
                }
            }
            Spacer(Modifier.height(15.dp))
            // wrapContentSize centers the button, and the 200dp by 35dp minimum keeps it wide even
            // though its label is short.
            PrimaryButton(
                onClick = onDismissRequest,
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 8.dp),
                modifier = Modifier.wrapContentSize(align = Alignment.Center).defaultMinSize(200.dp, 35.dp),
                text = "我准备好了",
                fontSize = 15.sp,
            )
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Draws the summary card: icon and title, a dashed divider, then the three figures from
 * ExerciseDataDetail. The two padding calls add up to 15dp on three sides and 16.5dp at the end.
 */
@Composable
private fun HeadCard(info: ExerciseInfo) {
    val colorScheme = MaterialTheme.toRalroNexColorScheme()
    Column(
        modifier = Modifier.fillMaxWidth().roundedBackground().padding(15.dp).padding(end = 1.5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(R.mipmap.listener_ic_exercise_icon), "")
            Spacer(Modifier.width(10.dp))
            Text("对练数据", color = colorScheme.primaryTextColor, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.height(15.dp))
        // The 8.5dp start inset matches ExerciseDataDetail, so the divider starts where the
        // figures do.
        HorizontalDashDivider(modifier = Modifier.padding(start = 8.5.dp))
        Spacer(Modifier.height(15.dp))
        ExerciseDataDetail(info)
    }
}

/**
 * Entry point for the screen. The default argument takes MyExerciseViewModel from the nearest view
 * model store owner, so the same instance survives recomposition and configuration changes.
 */
@Composable
fun MyExerciseScreen(viewModel: MyExerciseViewModel = viewModel<MyExerciseViewModel>()) {
    val toastState = rememberToastState()
    // Reading toastState.value here subscribes this composable to it. A new value therefore
    // triggers recomposition, which reruns needShowToast with a callback into the local toast
    // state.
    viewModel.toastState.value.needShowToast { toastState.show(it) }
    // The top bar starts transparent and takes the surface color once content scrolls under it.
    // The title is left empty.
    SYScaffold(
        topBarColors = AppBarDefaults.defaultAppBarColors().copy(
            containerColor = Color.Transparent,
            scrolledContainerColor = MaterialTheme.colorScheme.surface
        ),
        title = "",
        modifierProvider = { ModuleScaffoldLambda(3)(it) as Modifier },
        content = { MyExerciseScreenPaddingContent(viewModel, it) }
    )
}

/**
 * Binds the view model to the refresh container, the list and the tips dialog. It is an extension
 * on ColumnScope because the refresh container uses weight(1f) to fill the height left in the
 * parent column.
 */
@Composable
internal fun ColumnScope.ScreenContent(viewModel: MyExerciseViewModel) {
    val swipeRefreshState = rememberUltraSwipeRefreshState()
    val listState = rememberLazyListState()
    // Kept across recompositions. It is handed to the lifecycle observer and the dismiss action,
    // and read below to decide whether the dialog is composed.
    val showTips = remember { mutableStateOf(false) }
    val owner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is registered once, against the owner seen on first
    // composition, and removed when this content leaves composition. A newly added observer is
    // brought up to the current state, so each start reloads the records and shows the tips
    // when three days have passed since they were last shown.
    DisposableEffect(Unit) {
        val observer = ExerciseTipsObserver(viewModel, showTips)
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }

    val isRefreshing = viewModel.isRefreshing.value
    val isLoading = viewModel.isLoading.value
    // Restarts whenever either flag changes and copies both into the swipe state. The header and
    // footer indicators therefore stop only when the view model clears its flags.
    LaunchedEffect(isRefreshing, isLoading) {
        swipeRefreshState.isRefreshing = viewModel.isRefreshing.value
        swipeRefreshState.isLoading = viewModel.isLoading.value
    }

    // Load the next page once the last item becomes visible
    LaunchedEffect(Unit) {
        // layoutInfo is read inside snapshotFlow, so a new value is emitted on each layout change
        // while scrolling. With 20 items, a last visible index of 19 meets 19 >= 20 - 1 and asks
        // for more; an empty layout never does. The isLoading check stops repeated emissions at
        // the bottom from requesting again while a page is loading.
        snapshotFlow { listState.layoutInfo }
            .collect { layoutInfo ->
                val visibles = layoutInfo.visibleItemsInfo
                if (visibles.isNotEmpty() && visibles.last().index >= layoutInfo.totalItemsCount - 1 && !swipeRefreshState.isLoading) {
                    viewModel.loadMore()
                }
            }
    }
    if (showTips.value) {
        // Storing the time shown here, not just clearing the local flag, keeps the tips away for
        // the next three days.
        ExerciseTipsDialog(onDismissRequest = { ExerciseTipsAction(viewModel, showTips).invoke() })
    }
    // Refresh is ignored while a page is loading, and load-more is ignored while refreshing, so
    // these two callbacks never start both requests together.
    UltraSwipeRefresh(
        state = swipeRefreshState,
        onRefresh = { if (!swipeRefreshState.isLoading) ExerciseTipsAction(viewModel, 2).invoke() },
        modifier = Modifier.weight(1f),
        onLoadMore = { if (!swipeRefreshState.isRefreshing) viewModel.loadMore() },
        loadMoreEnabled = viewModel.isSubmitting.value,
        headerIndicator = { ClassicRefreshHeader(it) },
        footerIndicator = { ClassicRefreshFooter(it) }
    ) {
        //标题描述区域
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp).padding(top = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Both the summary card and the list depend only on practiceList being non-empty. An
            // empty list shows the placeholder even when exerciseInfo holds figures.
            if (viewModel.practiceList.isNotEmpty()) {
                //内容区域
                HeadCard(viewModel.exerciseInfo.value)
            } else {
                //空状态布局
                Column(
                    modifier = Modifier.padding(top = 81.dp).padding(horizontal = 44.5.dp).wrapContentSize(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painterResource(R.mipmap.listener_iv_empty_order), "")
                    Spacer(Modifier.height(6.5.dp))
                    Text(
                        text = "暂无订单",
                        color = MaterialTheme.toRalroNexColorScheme().textColor50,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
        // listState is attached only here. While the list is empty, the scroll-end watcher sees no
        // visible items and requests nothing.
        if (viewModel.practiceList.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier.padding(horizontal = 15.dp),
                state = listState
            ) {
                // Items are addressed by index. ExerciseItemContent builds a row function, which
                // is then called with the item scope and that index.
                items(viewModel.practiceList.size) {
                    // The close-service button hands the whole order to ExerciseItemContent, which
                    // closes it and reloads the records.
                    ExerciseItemContent(viewModel.practiceList, viewModel)(this, it)
                }
            }
        }
    }
}
