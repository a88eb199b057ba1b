/*
 * Builds the counsellor's data board from state held in DataBoardViewModel: the figures card reads
 * boardInfo, the calendar's month and day changes go to handlers built on the view model, and the
 * list below shows its appointments inside a page-state view. A lifecycle effect tied to the
 * screen's owner and view model is set up first, then the calendar state, and a launched effect
 * re-selects the current day once. The view model is the only state the pieces share, so every
 * reload and every visible change passes through it. Tapping a booking passes it to
 * onToConsultRoom through a remembered click action.
 */
package com.ralronex.qbbenefit.ui.databoard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.WeCalendar
import com.briroza.compose.core.ui.components2.rememberCalendarState
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.qbbenefit.data.AppointmentInfo
import com.ralronex.qbbenefit.data.BoardInfo

/**
 * The counsellor's data board: the service figures, a calendar of the days with bookings and the
 * bookings of the day picked; a booking opens its consult room.
 */
@Composable
fun dataBoardScreen(
    onToConsultRoom: (Any?, Any?) -> Any? = { _, _ -> null },
    viewModel: DataBoardViewModel = viewModel()
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the owner and the view model, so the effect is disposed and rebuilt if either
    // changes, never on plain recomposition.
    DisposableEffect(lifecycleOwner, viewModel, effect = BoardInfoLifecycleEffect(lifecycleOwner, viewModel))
    // The month and day handlers are wrapped in remember(viewModel) so the calendar state gets the
    // same objects on each recomposition; selector 0 is passed for month changes and 1 for day
    // changes.
    val calendarState = rememberCalendarState(
        onMonthChanged = remember(viewModel) { CalendarDateHandler(viewModel, 0) },
        onDayChanged = remember(viewModel) { CalendarDateHandler(viewModel, 1) }
    )
    // The board opens on the selected day (today) and asks for its bookings, as a day tapped does.
    LaunchedEffect(calendarState) { calendarState.setSelectedDate(calendarState.selectedDate) }
    SYScaffold(title = "数据看板") { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            // Reading boardInfo.value here makes the figures card recompose whenever the view
            // model replaces the board info.
            topCard(viewModel.boardInfo.value)
            Column(modifier = Modifier.padding(horizontal = 15.dp).fillMaxWidth().roundedBackground()) {
                WeCalendar(state = calendarState)
            }
            // weight(1f) gives the page-state view all height left under the card and calendar, so
            // the LazyColumn inside gets a bounded height.
            PageStateView(
                modifier = Modifier.fillMaxWidth().weight(1f),
                state = viewModel.pageState.value,
                noDataStateClick = remember(viewModel, calendarState) { DataBoardClickAction(viewModel, calendarState, 1) }
            ) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Bookings are keyed by position, so a reload that reorders them recomposes
                    // the rows in place.
                    items(viewModel.appointments) { info -> consultItem(info, onToConsultRoom) }
                }
            }
        }
    }
}

/**
 * Two rows of four equal columns: the service totals above, the 7-day and 30-day booking and
 * service counts below; every number is shown with toString, so it appears unformatted.
 */
@Composable
fun topCard(info: BoardInfo) {
    Column(modifier = Modifier.padding(15.dp).fillMaxWidth().roundedBackground().padding(vertical = 15.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            serviceCard("服务人数", info.zixunServiceCount.toString())
            serviceCard("服务评分", info.zixunServiceEvaluate.toString())
            serviceCard("评价数", info.zixunServiceEvaluateCount.toString())
            serviceCard("服务时长", info.zixunServiceTime.toString())
        }
        Spacer(modifier = Modifier.height(15.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            reserveDataItem("近7天预约", info.day7PretimeCount.toString())
            reserveDataItem("近7天服务", info.day7ServiceCount.toString())
            reserveDataItem("近30天预约", info.day30PretimeCount.toString())
            reserveDataItem("近30天服务", info.day30ServiceCount.toString())
        }
    }
}

/**
 * weight(1f) in the row scope makes the four cards share the row width equally, whatever their
 * text length.
 */
@Composable
fun RowScope.serviceCard(label: String, value: String) {
    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = value, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.primary)
        Text(text = label, fontSize = 12.sp, color = MaterialTheme.toRalroNexColorScheme().secondTextColor)
    }
}

/**
 * Labels are centred because the longer ones may wrap to two lines within a quarter of the row.
 */
@Composable
fun RowScope.reserveDataItem(label: String, value: String) {
    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = value, fontSize = 15.sp, color = MaterialTheme.toRalroNexColorScheme().primaryTextColor)
        Text(text = label, fontSize = 11.sp, textAlign = TextAlign.Center, color = MaterialTheme.toRalroNexColorScheme().secondTextColor)
    }
}

/**
 * The click action is remembered on the booking and callback, so a new action is built only when
 * either changes; selector 0 is passed here, while the retry action above uses 1.
 */
@Composable
fun consultItem(info: AppointmentInfo, onClick: (Any?, Any?) -> Any?) {
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 5.dp)
            .fillMaxWidth()
            .roundedBackground()
            .clickableWithoutRipple(onClick = remember(info, onClick) { DataBoardClickAction(onClick, info, 0) })
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The outline-coloured circle is drawn behind the image, so it remains visible while the
        // icon is loading or when none is drawn.
        AsyncImage(
            model = info.studentIcon,
            contentDescription = "",
            modifier = Modifier.size(40.dp).background(MaterialTheme.colorScheme.outline, CircleShape).clip(CircleShape)
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) lets the name and time take the free width, pushing the tag to the row's
        // right end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = info.studentName, fontSize = 15.sp, color = MaterialTheme.toRalroNexColorScheme().primaryTextColor)
            Text(text = info.showTime, fontSize = 12.sp, color = MaterialTheme.toRalroNexColorScheme().secondTextColor)
        }
        Text(text = info.tagName, fontSize = 12.sp, color = MaterialTheme.colorScheme.primary)
    }
}
