/*
 * Shows a bottom-sheet popup where the user picks a consultation day and time slot from a
 * provider's schedule. Whenever the popup is visible with a positive provider id, it asks
 * ReserveTeacherViewModel to load the times. The left column lists the view model's days. The
 * right column shows morning and afternoon chips for the selected day, and each chip's state comes
 * from the view model's selectedTimes overriding the item's originStatus. When selectedTimeText
 * becomes non-empty, a confirmation dialog opens. onDismiss reports 0 when the popup itself is
 * dismissed, and 1 or 2 from the dialog's buttons.
 */
package com.ralronex.qbbenefit.ui.teacherlist

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.briroza.compose.core.ui.components.popup.WePopup
import android.view.View
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.RadioButton
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.qbbenefit.data.ConfigDayItem
import com.ralronex.qbbenefit.data.ConfigTimeItem
import com.ralronex.qbbenefit.data.TimeConfigOperation

@Composable
fun ReserveTeacherPop(
    visible: Boolean,
    providerUserId: Int,
    classIds: List<Int>?,
    viewModel: ReserveTeacherViewModel = viewModel(),
    onDismiss: (Int) -> Unit
) {
    // Keyed on visible and providerUserId, so it reruns when either changes. The fetch runs only
    // while shown with an id above zero, so hiding the popup or passing 0 loads nothing.
    LaunchedEffect(visible, providerUserId) {
        if (visible && providerUserId > 0) {
            viewModel.getTeacherTimes(providerUserId)
        }
    }
    val context = LocalContext.current
    // Reading the value during composition subscribes this composable to it, so a new text
    // restarts the effect below with a fresh key.
    val appointmentTimeTextStr = viewModel.selectedTimeText.value
    // An empty text shows nothing. Because the key is the text, setting the same non-empty text
    // again does not reopen the dialog.
    LaunchedEffect(appointmentTimeTextStr, context) {
        if (viewModel.selectedTimeText.value.isNotEmpty()) {
            CommonDialogV2(
                context,
                "预约成功",
                "您已成功预约该咨询师服务",
                "预约时间：${viewModel.selectedTimeText.value}",
                1f,
                context.getColor(com.ralronex.baselib.R.color.color_9aa5b8),
                false
            ).apply {
                // The sure button reports 1 and the cancel button reports 2, which keeps them
                // apart from the 0 sent by onDismissRequest.
                sureListener = View.OnClickListener { onDismiss(1) }
                cancelListener = View.OnClickListener { onDismiss(2) }
                show()
            }
        }
    }
    // Holds an index into viewModel.dayItems and starts at the first day. It is plain remembered
    // UI state and is not held in the view model.
    val selectedDayIndex = remember { mutableStateOf(0) }
    // Both transitions run for 150 ms and slide by the content's full height, so the sheet enters
    // from and leaves through the bottom edge.
    WePopup(
        visible = visible,
        // 自定义进入动画：淡入 + 从底部移入
        enterTransition = fadeIn(animationSpec = tween(150)) +
                slideInVertically(
                    initialOffsetY = { it },
                    animationSpec = tween(150)
                ),
        // 自定义退出动画：淡出 + 向底部移出
        exitTransition = fadeOut(animationSpec = tween(150)) +
                slideOutVertically(
                    targetOffsetY = { it },
                    animationSpec = tween(150)
                ),
        contentPadding = PaddingValues(0.dp),
        onDismissRequest = { onDismiss(0) },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 标题
                Spacer(modifier = Modifier.height(2.5.dp))
                // A fixed 55 dp title band, the same height as each day row on the left.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(55.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "选择咨询时段",
                        fontSize = 16.sp,
                        color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                        fontWeight = FontWeight.Medium
                    )
                }
                // 分隔线
                SyHorizontalDivider(
                    color = Color(0xFFDDDDDD)
                )

                // The retry callback for the no-data state repeats the same load used when the
                // popup opens.
                PageStateView(state = viewModel.pageState.value, modifier = Modifier
                    .fillMaxHeight(0.65f)
                    .fillMaxWidth(), noDataStateClick = { viewModel.getTeacherTimes(providerUserId) }) {
                    // 主要内容：左日期右时间配置
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.5f),
                        verticalAlignment = Alignment.Top
                    ) {
                        // 左日期容器
                        val dayItems = viewModel.dayItems
                        // Tapping a day only changes the local index, and the right column then
                        // recomposes with the matching day.
                        LeftDayContainer(
                            days = dayItems,
                            selectedIndex = selectedDayIndex.value,
                            onItemClick = { selectedDayIndex.value = it }
                        )

                        // 右时间容器
                        val selectedDay = dayItems.getOrNull(selectedDayIndex.value)
                        RightTimeContainer(
                            item = selectedDay,
                            viewModel.selectedTimes,
                        ) {
                            // selectedDay is null when the index is outside dayItems, and it is
                            // handed to onTimeClick unchanged together with the tapped template
                            // id.
                            viewModel.onTimeClick(selectedDay, it)
                        }
                    }
                    // Placed inside the PageStateView content, after the day and time row.
                    BottomContainer(providerUserId, classIds, viewModel)
                }
            }
        }
    )
}

/**
 * Takes 32% of the row's width and pairs with RightTimeContainer's 68%. Highlighting follows
 * selectedIndex, which the caller owns.
 */
@Composable
fun RowScope.LeftDayContainer(
    days: List<ConfigDayItem>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit
) {
    // Remembered so the day list keeps its scroll position across recompositions.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .weight(0.32f)
            .background(MaterialTheme.colorScheme.background)
            .fillMaxHeight(),
        state = listState
    ) {
        // The list position is both the selection key and the value passed back. For example,
        // tapping the third row sends 2, and that row then gets a white background and a 2.5 dp
        // primary bar at its start edge.
        itemsIndexed(days) { index, day ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .clickable {
                        onItemClick(index)
                    }.then(
                        if (index == selectedIndex) {
                            Modifier.background(Color.White)
                        } else {
                            Modifier
                        }
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                if (index == selectedIndex) {
                    VerticalDivider(
                        modifier = Modifier.fillMaxHeight(),
                        thickness = 2.5.dp,
                        color = MaterialTheme.colorScheme.primary
                    )
                }
                // Builds the label as day description followed by the week in parentheses. For
                // example, dayDesc "03-05" and week "周三" produce "03-05(周三)".
                Text(
                    text = "${day.dayDesc}(${day.week})",
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Holds the agreement toggle and the confirm button. Its isAgree state lives here, so it starts
 * unticked each time this block enters composition.
 */
@Composable
fun BottomContainer(
    providerUserId: Int,
    classIds: List<Int>?,
    viewModel: ReserveTeacherViewModel
) {
    val context = LocalContext.current
    // The state object itself, rather than its value, is handed to ReserveTeacherAction, so the
    // action reads the tick as it stands at click time.
    val isAgree = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 同意并选择协议
        Spacer(modifier = Modifier.height(23.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically // 垂直居中
        ) {
            // 带状态的复选框
            RadioButton(
                Modifier
                    .padding(start = 7.5.dp)
                    .size(24.dp)
                    .padding(6.dp)
                    .clickable {
                        // The whole padded 24 dp area toggles the tick, not just the drawn circle
                        // inside the 6 dp padding.
                        isAgree.value = !isAgree.value
                    },
                isAgree.value
            )
            // Only the agreement text opens the protocol page. It is styled as grey "同意" followed
            // by the title in the primary colour.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                            fontSize = 13.sp,
                        )
                    ) {
                        append("同意")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                    ) {
                        append("《家庭咨询服务协议》")
                    }
                },
                modifier = Modifier.clickableWithoutRipple(onClick = {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(AppServerConfig.buildPsyH5Url("/consult-protocol/index.html")))
                    )
                })
            )
        }
        Spacer(modifier = Modifier.height(21.dp))
        // A new ReserveTeacherAction is built on each click from the current id, class ids and
        // agreement state, then invoked.
        PrimaryButton(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(bottom = 15.dp)
                .fillMaxWidth(),
            text = "确认预约",
            // Refused until the agreement box is ticked; books the slot picked.
            onClick = { ReserveTeacherAction(providerUserId, isAgree, viewModel, classIds).invoke() }
        )
    }
}

/**
 * Shows a right-aligned hint, then one group per non-empty half-day. A null day or two empty lists
 * leave only the hint and spacing. verticalScroll lets long slot lists scroll within the row
 * height.
 */
@Composable
fun RowScope.RightTimeContainer(
    item: ConfigDayItem?,
    timeConfigList: SnapshotStateList<TimeConfigOperation>,
    onItemClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .weight(0.68f)
            .fillMaxHeight()
            .padding(horizontal = 15.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // 已隐藏提示文字
        Spacer(modifier = Modifier.height(19.5.dp))
        Text(
            text = "*已为您隐藏不可约时段",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 13.sp,
            textAlign = TextAlign.End
        )
        // 时间配置分组
        item?.morningItems
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Each group brings its own 37 dp gap, so there is no stray gap above an absent
                // morning group.
                Spacer(modifier = Modifier.height(37.dp))
                TimeConfigContainer("上午时段", item.day, it, timeConfigList, onItemClick)
            }

        item?.afternoonItems
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                Spacer(modifier = Modifier.height(37.dp))
                // Both groups receive item.day so chip lookups match operations for this day only.
                TimeConfigContainer("下午时段", item.day, it, timeConfigList, onItemClick)
            }
        Spacer(modifier = Modifier.height(17.dp))
    }
}

/**
 * Draws one titled group of time chips. Each chip's status is the appointmentAction of the entry
 * in timeConfigList matching both day and timeTemplateId; otherwise the item's originStatus is
 * used.
 */
@Composable
fun ColumnScope.TimeConfigContainer(
    groupTitle: String,
    day: String,
    items: List<ConfigTimeItem>,
    timeConfigList: SnapshotStateList<TimeConfigOperation>,
    onItemClick: (Int) -> Unit
) {
    Text(
        text = groupTitle,
        color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium
    )
    Spacer(modifier = Modifier.height(17.dp))
    // Chips wrap onto new lines when the 68% column runs out of width, with 13 dp between chips
    // and 17 dp between lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(13.dp), // 水平间隔13.dp
        verticalArrangement = Arrangement.spacedBy(17.dp),
    ) {
        // The scan runs once per chip over the whole list, and reading the snapshot list here
        // makes chips recompose when entries are added or changed.
        items.forEach { timeItem ->
            // 每次重组都重新获取操作状态，确保响应状态变化
            val operation = timeConfigList.find { operation ->
                operation.day == day && operation.timeTemplateId == timeItem.timeTemplateId
            }

            // 始终使用操作的 appointmentAction，如果没有操作则使用原始状态
            val status = when {
                // An entry with appointmentAction 2 makes the chip filled even if its originStatus
                // is 1. A chip with no entry and originStatus 3 stays bordered and cannot be
                // tapped.
                operation != null -> operation.appointmentAction
                else -> timeItem.originStatus
            }

            // 根据状态确定样式
            val borderColor = Color(0xFFD9E0E9)
            // Only status 2 changes the look, becoming a filled primary-colour chip. Statuses 0,
            // 1, 3 and any other value all get the same thin rounded border.
            val borderModifier = when (status) {
                0 -> Modifier.border(0.5.dp, borderColor, RoundedCornerShape(4.dp))
                1 -> Modifier.border(0.5.dp, borderColor, RoundedCornerShape(4.dp))
                2 -> Modifier.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp))
                3 -> Modifier.border(0.5.dp, borderColor, RoundedCornerShape(4.dp))
                else -> Modifier.border(0.5.dp, borderColor, RoundedCornerShape(4.dp))
            }

            Box(
                modifier = Modifier
                    .then(borderModifier)
                    .sizeIn(minWidth = 45.dp, minHeight = 30.5.dp)
                    .clickable(
                        enabled = (status == 1 || status == 2)
                    ) {
                        // Only statuses 1 and 2 reach here, since clicks are disabled for every
                        // other status. The template id is the only thing sent up.
                        onItemClick(timeItem.timeTemplateId)
                    },
                contentAlignment = Alignment.Center
            ) {
                // Surface-coloured text is used on the filled status 2 chip so it stands out
                // against the primary background.
                val textColor = when (status) {
                    2 -> MaterialTheme.colorScheme.surface
                    1 -> MaterialTheme.toRalroNexColorScheme().primaryTextColor
                    else -> MaterialTheme.toRalroNexColorScheme().primaryTextColor
                }
                Text(
                    text = timeItem.timeShowText,
                    color = textColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
