/*
 * Shows a month calendar of one classroom's clock-in records and draws each day cell with a mark
 * taken from the view model's per-day map. The screen asks the view model for the calendar when it
 * first appears and again on each pull to refresh. The view model's loading flag drives the pull
 * header, so the header shows refreshing exactly while loading is true. Each cell looks up its
 * record by turning the kotlinx date into a java.time date, so the map is read with java.time
 * keys.
 */
package com.ralronex.course.ui.clock

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.WeCalendar
import com.briroza.compose.core.ui.components2.rememberCalendarState
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.today
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.ralronex.course.data.ClockInfo
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/**
 * 打卡日历：按月翻看班级的打卡记录；有打卡任务的日子带标记，已打卡的标记为实心。下拉重新获取。
 */
@Composable
fun ClockCalendarScreen(
    classroomId: Int = 0,
    viewModel: ClockCalendarViewModel = viewModel(factory = viewModelFactory { initializer { ClockCalendarViewModel(classroomId) } }),
) {
    // Keyed on the view model, so the request runs once when the screen enters composition and
    // again only if a different view model is passed in; recomposition alone does not repeat it.
    LaunchedEffect(viewModel) { viewModel.requestCalendar() }
    val calendar = rememberCalendarState()
    val refreshState = rememberUltraSwipeRefreshState()
    // Re-runs whenever the loading value changes and copies it into the refresh state, so a pull's
    // header stops once the request ends.
    LaunchedEffect(viewModel.loading.value) { refreshState.isRefreshing = viewModel.loading.value }
    // Read on each composition; the today highlight compares day cells against this value.
    val today = LocalDate.today()
    SYScaffold(title = "打卡日历") { innerPadding ->
        UltraSwipeRefresh(
            state = refreshState,
            onRefresh = { viewModel.requestCalendar() },
            modifier = Modifier.padding(innerPadding).fillMaxSize(),
            headerIndicator = refreshHeaderLambda,
            footerIndicator = null,
        ) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                // The calendar hands each cell its date, a dimmed flag (passed on inverted as
                // withinCurrentMonth), the selected date and a click callback; the two ignored
                // values are not used here.
                WeCalendar(calendar) { date, _, isDimmed, selectedDate, _, onDateClick ->
                    Box(Modifier.clickable { onDateClick(date) }) {
                        // Days without a record get null and show no mark; a day whose record has
                        // clockStatus 1 gets a filled dot, any other status an outlined one.
                        DayContent(date.dayOfMonth, viewModel.clockInfoByDay[date.toJavaLocalDate()], today == date, !isDimmed, date == selectedDate)
                    }
                }
            }
        }
    }
}

/** One day: its number, and under it a mark for a clock-in task, filled once clocked in. */
@Composable
fun DayContent(day: Int, info: ClockInfo?, today: Boolean, withinCurrentMonth: Boolean, selected: Boolean) {
    // The one primary colour serves the today number, the selection ring and the mark.
    val primary = MaterialTheme.colorScheme.primary
    // Square cell; the 1dp circle border is added only for the selected date.
    Column(
        Modifier.aspectRatio(1f).padding(2.dp).then(if (selected) Modifier.border(1.dp, primary, CircleShape) else Modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(8.dp))
        Text(
            day.toString(),
            fontSize = 14.sp,
            color = when {
                // Checked first, so today is drawn in primary even on a dimmed day.
                today -> primary
                withinCurrentMonth -> MaterialTheme.toRalroNexColorScheme().primaryTextColor
                else -> MaterialTheme.toRalroNexColorScheme().textColor50
            },
        )
        if (info != null) {
            // clockStatus 1 fills the 6dp dot; 0 or any other value draws only its outline.
            Box(
                Modifier.padding(top = 4.dp).size(6.dp)
                    .then(if (info.clockStatus == 1) Modifier.background(primary, CircleShape) else Modifier.border(1.dp, primary, CircleShape))
            )
        } else {
            // Takes the 10dp that the dot uses with its 4dp top padding (6 + 4), so number rows
            // line up in cells with and without a mark.
            Spacer(Modifier.size(10.dp).background(Color.Transparent))
        }
    }
}
