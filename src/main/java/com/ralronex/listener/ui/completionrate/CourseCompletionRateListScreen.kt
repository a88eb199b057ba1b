/*
 * Builds the course completion detail page with Jetpack Compose, reading everything from
 * CourseCompletionRateListViewModel through getHoursData() and getPageState(). The main screen
 * draws a gradient backdrop and a scaffold with a transparent top bar. It then lays out the header
 * card from CourseDataHeader and a scrolling list of CourseItem rows inside PageStateView.
 * CourseDataHeader owns two pieces of local state: whether the tip popup is shown, and where its
 * icon sits on screen. Tapping the icon sets the first, and layout updates the second, which
 * anchors the popup.
 */
package com.ralronex.listener.ui.completionrate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.ui.components.bubble.ArrowDirection
import com.briroza.compose.core.ui.components.bubble.PopupDemo
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SyHorizontalDivider
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.listener.R
import com.ralronex.listener.data.CourseHour
import kotlin.math.roundToInt

/**
 * Entry composable for the page; when no model is passed, viewModel() supplies one scoped to the
 * current owner, so the same instance survives recomposition.
 */
@Composable
fun CourseCompletionRateListScreen(
    model: CourseCompletionRateListViewModel = viewModel(),
) {
    // Remembered here, outside PageStateView, so the list keeps its scroll position across
    // recompositions of the scaffold content.
    val state = rememberLazyListState()
    // The top bar container is transparent, so the gradient Box emitted in the content shows
    // through behind the title.
    SYScaffold(
        topBarColors = AppBarDefaults.defaultAppBarColors()
            .copy(
                containerColor = Color.Transparent,
                titleContentColor = MaterialTheme.colorScheme.onPrimary,
                scrolledContainerColor = MaterialTheme.colorScheme.onPrimary
            ),
        title = "完课率明细"
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(154.dp)
                .background(
                    brush = Brush.verticalGradient(listOf(
                        MaterialTheme.colorScheme.primary,
                        MaterialTheme.colorScheme.primary,
                        Color(0xFF45E0BD),
                        MaterialTheme.colorScheme.background
                    ))
                )
        )
        // innerPadding keeps the content clear of the scaffold's bars; the extra 15dp horizontal
        // padding applies to both the header card and the list.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(horizontal = 15.dp),
        ) {
            // Both counts are read from the same getHoursData() result on each recomposition and
            // passed down as plain Ints, so the header holds no copy of the model.
            CourseDataHeader(model.getHoursData().totalCourseHours, model.getHoursData().completedCourseHours)
            Spacer(Modifier.height(16.dp))
            // PageStateView receives the current page state value and shows the list lambda only
            // for the state it treats as content; its no-data click calls requestData() to load
            // again.
            PageStateView(state = model.getPageState().value, noDataStateClick = { model.requestData() }) {
                LazyColumn(
                    state = state,
                    modifier = Modifier
                        .padding(bottom = 15.dp)
                        .fillMaxSize()
                        .roundedBackground()
                ) {
                    // orEmpty() turns a null item list into zero rows. A row counts as last when
                    // its index equals size - 1; with 3 items, only index 2 gets isLastValue =
                    // true and so draws no divider.
                    itemsIndexed(model.getHoursData().courseHourItems.orEmpty()) { index, item ->
                        CourseItem(item, index == model.getHoursData().courseHourItems.orEmpty().size - 1)
                    }
                }
            }
        }

    }
}

/**
 * Header card with two equal columns showing the participating and completed hour counts; the
 * first column has a tip icon that opens a popup.
 */
@Composable
fun CourseDataHeader(totalCourseHours: Int, completedCourseHours: Int) {
    var showTip by remember { mutableStateOf(false) }
    // Holds the icon's position in root coordinates as floats; it starts at Offset.Zero until the
    // first layout pass reports a real position.
    var iconOffset by remember { mutableStateOf(Offset.Zero) }
    // The float offset is rounded to an IntOffset for the anchor, e.g. (120.6, 48.2) becomes (121,
    // 48). onDismiss clears showTip, so the popup closes and can be opened again by tapping.
    PopupDemo(
        visible = showTip,
        onDismiss = { showTip = false },
        anchorId = IntOffset(x = iconOffset.x.roundToInt(), y = iconOffset.y.roundToInt()),
        direction = ArrowDirection.BOTTOM,
        arrowOffset = 7.dp,
        cornerRadius = 5.dp,
        arrowWidth = 4.dp,
        backgroundColor = Color(0x99000000),
        borderColor = Color.Transparent,
        borderWidth = 0.dp,
        content = {
            Text(
                text = "课时数 = 损全部参与抽样计算计课的总课时数",
                fontSize = 12.sp,
                modifier = Modifier
                    .width(163.dp)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                color = Color.White
            )
        }
    )
    // Both columns use weight(1f), so each takes half of the card width regardless of how long its
    // number is.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp)
        ) {
            Spacer(Modifier.height(20.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "参与计算的课时数",
                    fontSize = 12.sp,
                    color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
                )
                Spacer(Modifier.width(5.dp))
                // clickable only sets showTip to true; onGloballyPositioned rewrites iconOffset
                // after every layout, so the popup anchor follows the icon if it moves.
                Image(
                    painter = painterResource(R.mipmap.listener_ic_course_hours_tips),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable { showTip = true }
                        .onGloballyPositioned { coordinates ->
                            iconOffset = coordinates.positionInRoot()
                        }
                    )
                }
            Spacer(Modifier.height(10.dp))
            Text(
                text = totalCourseHours.toString(),
                fontSize = 20.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.height(20.dp))
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp)
        ) {
            Spacer(Modifier.height(20.dp))
            Text(
                text = "已达标课时数",
                fontSize = 12.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = completedCourseHours.toString(),
                fontSize = 20.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * One course row: name, watch-duration line and live-time line on the left, a status icon on the
 * right, and a divider below unless the row is last.
 */
@Composable
fun ColumnScope.CourseItem(hours: CourseHour, isLastValue: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all width not taken by the icon and spacer, which
        // pushes the icon to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(15.dp)
        ) {
            Text(
                text = hours.courseName,
                fontSize = 15.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 21f.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(Modifier.height(10.dp))

            // watchDuration, totalDuration and watchProgress are inserted as-is with no
            // formatting; maxLines = 1 with Ellipsis cuts long values instead of wrapping.
            Text(
                text = "观看时长：${hours.watchDuration}/${hours.totalDuration}（${hours.watchProgress}）",
                fontSize = 12.sp,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                lineHeight = 16.5f.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(Modifier.height(10.dp))

            Text(
                text = "直播时间：${hours.liveTime}",
                fontSize = 12.sp,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                lineHeight = 16.5f.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // Only completionStatus == 1 selects the finished icon and its description; any other
        // value, including 0 or an unexpected code, shows the unfinished icon.
        Image(
            painter = painterResource(
                if (hours.completionStatus == 1)
                    R.mipmap.listener_ic_course_finished
                else
                    R.mipmap.listener_ic_course_unfinished
            ),
            contentDescription = if (hours.completionStatus == 1) "已达标" else "未达标",

        )
        // Keeps a 5dp gap between the status icon and the row's right edge.
        Spacer(Modifier.width(5.dp))
    }
    // Skipping the divider on the last row means the rounded list background ends without a
    // trailing line.
    if (!isLastValue) {
        SyHorizontalDivider(modifier = Modifier.padding(horizontal = 15.dp))
    }
}
