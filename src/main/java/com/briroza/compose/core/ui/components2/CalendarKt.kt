/*
 * Draws a month-paged calendar in Compose. The layout is a header with previous/next arrows and
 * the month title, a row of weekday labels, and a horizontal pager whose pages each lay out one
 * month as a 7-column grid padded with dimmed days from the neighbouring months.
 * rememberCalendarState builds a pager spanning ten years either side of a starting date and
 * reports each change of the pager's current page back to the state as a date. WeCalendar reads
 * that state, sends header arrow taps to scrollToDate and day taps to setSelectedDate. A page
 * index and its month stay in step only because both sides count whole months from the same start
 * date. Day cells can be swapped through the dayItem slot, which receives the same flags DayItem
 * uses.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.R
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple

import java.text.SimpleDateFormat

import kotlin.math.ceil

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import kotlinx.datetime.toInstant

/**
 * Column labels for the grid, left to right. Their order must match DayOfWeek.ordinal, which
 * DaysGrid uses as the column of each month's first day (0 for Monday through 6 for Sunday).
 */
val weekDayNames = arrayOf("一", "二", "三", "四", "五", "六", "日")

/**
 * Stacks header, weekday labels and day pager from one CalendarState. The default dayItem forwards
 * every argument unchanged to DayItem, so a custom slot gets exactly the values DaysGrid computes
 * per cell.
 */
@Composable
fun WeCalendar(
    state: CalendarState,
    dayItem: @Composable (
        date: LocalDate,
        isToday: Boolean,
        isDimmed: Boolean,
        selectedDate: LocalDate,
        hasEvent: Boolean,
        onDateClick: (LocalDate) -> Unit,
    ) -> Unit = { date, isToday, isDimmed, selectedDate, hasEvent, onDateClick ->
        DayItem(date, isToday, isDimmed, selectedDate, hasEvent, onDateClick)
    }
) {
    // Both callbacks are remembered per state, so the same lambda instances are reused across
    // recompositions until a different state object is passed.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            state.currentDate,
            state.startDate,
            state.endDate,
            remember(state) { { date -> state.scrollToDate(date, true) } }
        )
        WeekDaysBar()
        // The grid counts pages from state.startDate, the same base rememberCalendarState uses for
        // page indexes. When nothing is selected, state.currentDate takes the place of the
        // selected date.
        DaysGrid(
            pagerState = state.pagerState,
            date = state.startDate,
            selectedDate = state.selectedDate ?: state.currentDate,
            selectedDates = state.dates,
            onDateClick = remember(state) { { date -> state.setSelectedDate(date) } },
            dayItem = dayItem
        )
    }
}

/**
 * Month title between two arrow buttons. Each arrow moves month by one calendar month and passes
 * the result to onSelect.
 */
@Composable
fun Header(
    month: LocalDate,
    minDate: LocalDate,
    maxDate: LocalDate,
    onSelect: (LocalDate) -> Unit
) {
    Row(
        modifier = Modifier.heightIn(min = 47.5.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click always fires, even at the range limit; the lower alpha below is only visual,
        // and the state's scrollToDate decides what happens to a date outside the range.
        IconButton(onClick = {
            onSelect(month.minus(1, DateTimeUnit.MONTH))
        }) {
            // The right-pointing arrow drawable is rotated 180 degrees to serve as the
            // previous-month arrow. It dims only when month equals minDate as a whole date, day
            // included.
            Icon(
                painter = painterResource(R.drawable.ic_fill_arrow_right),
                contentDescription = "上个月",
                modifier = Modifier
                    .size(6.5.dp, 8.dp)
                    .rotate(180f)
                    .alpha(if (month == minDate) 0.5f else 1f),
                tint = MaterialTheme.toRalroNexColorScheme().secondTextColor
            )
        }
        // The date becomes system-zone midnight in epoch millis, which SimpleDateFormat accepts as
        // a Number. Because it formats in the default zone as well, the shown year and month match
        // the LocalDate.
        Text(
            text = SimpleDateFormat("yyyy年MM月").format(month.toEpochMillisInSystemZone()),
            color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        IconButton(onClick = {
            onSelect(month.plus(1, DateTimeUnit.MONTH))
        }) {
            Icon(
                painter = painterResource(R.drawable.ic_fill_arrow_right),
                contentDescription = "下个月",
                modifier = Modifier
                    .size(6.5.dp, 8.dp)
                    .alpha(if (month == maxDate) 0.5f else 1f),
                tint = MaterialTheme.toRalroNexColorScheme().secondTextColor
            )
        }
    }
}

/**
 * Month length from the Gregorian leap rule, e.g. February gives 29 in 2024 and 2000 but 28 in
 * 1900 and 2023.
 */
fun LocalDate.daysInMonth(): Int {
    val isLeapYear = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)
    return when (monthNumber) {
        2 -> if (isLeapYear) 29 else 28
        4, 6, 9, 11 -> 30
        else -> 31
    }
}

@Composable
fun rememberCalendarState(
    date: LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault()),
    onMonthChanged: (LocalDate) -> Unit = {},
    onDayChanged: (LocalDate) -> Unit = {},
): CalendarState {
    // Ten years either side gives 240 months between the ends, so 241 pages with the starting
    // month at index 120.
    val startDate = date.minus(10, DateTimeUnit.YEAR)
    val endDate = date.plus(10, DateTimeUnit.YEAR)
    val coroutineScope = rememberCoroutineScope()
    val monthsBetween = startDate.monthsBetween(endDate)
    // A negative month count is clamped to 0, so the pager always has at least one page.
    val pageCount = (if (monthsBetween < 0) 0 else monthsBetween) + 1
    val currentPageIndex = startDate.monthsBetween(date).let { if (it >= 0) it else 0 }
    val pagerState = rememberPagerState(
        initialPage = currentPageIndex,
        pageCount = { pageCount }
    )
    // Created only once per composition, so later changes to date or to the callbacks do not reach
    // the existing state object.
    val calendarProxyState = remember {
        CalendarStateImpl(
            currentDate = date,
            startDate = startDate,
            endDate = endDate,
            pagerState = pagerState,
            coroutineScope = coroutineScope,
            onMonthChanged = onMonthChanged,
            onDayChanged = onDayChanged,
        )
    }
    // Keyed on Unit, so the collector starts once and lives as long as this composition.
    // snapshotFlow emits the current page at start and again on each change, and each page index
    // is turned back into a date by adding that many months to startDate.
    LaunchedEffect(Unit) {
        snapshotFlow { pagerState.currentPage }
            .collect {
                // animated = false tells scrollToDate this is a page change the pager already made,
                // not a new request.
                calendarProxyState.scrollToDate(
                    startDate.plus(it, DateTimeUnit.MONTH),
                    false
                )
            }
    }
    return calendarProxyState
}

/**
 * Midnight at the start of this date in the given zone, as epoch milliseconds.
 */
fun LocalDate.toEpochMillis(zone: TimeZone): Long {
    return LocalDateTime(year, monthNumber, dayOfMonth, 0, 0)
        .toInstant(zone)
        .toEpochMilliseconds()
}

fun LocalDate.toEpochMillisInSystemZone(): Long {
    return toEpochMillis(TimeZone.currentSystemDefault())
}

/**
 * Keeps year and month and replaces the day. A day outside that month's length makes the LocalDate
 * constructor throw, so callers must stay within daysInMonth.
 */
fun LocalDate.withDayOfMonth(day: Int): LocalDate {
    return LocalDate(year, monthNumber, day)
}

/**
 * Counts whole calendar months and ignores the day of month. For example, from 2023-11 to 2024-02
 * the month difference is -9, which borrows a year and gives 0 * 12 + 3 = 3. An end before the
 * start gives a negative result.
 */
fun LocalDate.monthsBetween(end: LocalDate): Int {
    var yearDiff = end.year - this.year
    var monthDiff = end.monthNumber - this.monthNumber
    if (monthDiff < 0) {
        yearDiff -= 1
        monthDiff += 12
    }
    return yearDiff * 12 + monthDiff
}

/**
 * Each pager page shows the month that lies page months after date. The page's cells are handed to
 * dayItem together with the shared selectedDate and onDateClick.
 */
@Composable
fun DaysGrid(
    pagerState: PagerState,
    date: LocalDate,
    selectedDate: LocalDate,
    selectedDates: List<LocalDate>,
    onDateClick: (LocalDate) -> Unit,
    dayItem: @Composable (
        date: LocalDate,
        isToday: Boolean,
        isDimmed: Boolean,
        selectedDate: LocalDate,
        hasEvent: Boolean,
        onDateClick: (LocalDate) -> Unit,
    ) -> Unit
) {
    HorizontalPager(
        state = pagerState,
    ) { page ->
        val addMonth = date.plus(page, DateTimeUnit.MONTH)
        val daysInMonth = addMonth.daysInMonth()
        // The first day's weekday ordinal is also the number of leading cells taken from the
        // previous month.
        val firstDayWeekIndex = addMonth.withDayOfMonth(1).dayOfWeek.ordinal
        // 按周向上取整计算行数，限定为 5~6 行
        val requiredRows = ceil((firstDayWeekIndex + daysInMonth) / 7f).toInt().coerceIn(5, 6)
        // For example, a 31-day month starting on Sunday (index 6) needs ceil(37 / 7) = 6 rows. A
        // 28-day February starting on Monday needs 4 rows, which is raised to 5, giving 35 cells.
        val totalDaysToShow = requiredRows * 7
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            maxItemsInEachRow = 7
        ) {
            repeat(totalDaysToShow) { index ->
                val cellDate: LocalDate
                val isToday: Boolean
                val isDimmed: Boolean
                when {
                    // Leading cells count back from the previous month's last day. With 3 leading
                    // cells and a 30-day previous month, indexes 0, 1 and 2 become days 28, 29 and
                    // 30.
                    index < firstDayWeekIndex -> {
                        val previousMonth = addMonth.minus(1, DateTimeUnit.MONTH)
                        val prevMonthDays = previousMonth.daysInMonth()
                        val dayNumber = prevMonthDays - (firstDayWeekIndex - index - 1)
                        cellDate = previousMonth.withDayOfMonth(dayNumber)
                        isToday = false
                        isDimmed = true
                    }

                    // Trailing cells restart at day 1 of the next month. With 3 leading cells and
                    // 30 days, index 33 becomes day 1. Even with 42 cells the highest value
                    // reached is 14, which is always a valid day.
                    index - firstDayWeekIndex >= daysInMonth -> {
                        val nextMonth = addMonth.plus(1, DateTimeUnit.MONTH)
                        val nextMonthDayCount = index - (firstDayWeekIndex + daysInMonth) + 1
                        cellDate = nextMonth.withDayOfMonth(nextMonthDayCount)
                        isToday = false
                        isDimmed = true
                    }

                    else -> {
                        // Only cells of the page's own month can be marked as today; a current
                        // date shown in a dimmed neighbour cell is not.
                        val dayOfMonth = index - firstDayWeekIndex + 1
                        cellDate = addMonth.withDayOfMonth(dayOfMonth)
                        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
                        isToday = today == cellDate
                        isDimmed = false
                    }
                }
                // A date's presence in the state's list of dates drives the event dot.
                val isSelected = selectedDates.contains(cellDate)
                val hasEvent = isSelected
                // A weight of 1 inside a 7-item FlowRow row gives each cell a seventh of the
                // width.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 36.dp),
                    contentAlignment = Alignment.Center
                ) {
                    dayItem(
                        cellDate,
                        isToday,
                        isDimmed,
                        selectedDate,
                        hasEvent,
                        onDateClick
                    )
                }
            }
        }
    }
}

/**
 * Renders one day cell; tapping anywhere in the column reports date to onDateClick.
 */
@Composable
fun DayItem(
    date: LocalDate,
    isToday: Boolean,
    isDimmed: Boolean,
    selectedDate: LocalDate, //选中的日期
    hasEvent: Boolean, //是否有事件
    onDateClick: (LocalDate) -> Unit, //点击日期
) {
    // Cells borrowed from neighbouring months are drawn at 40% opacity.
    val dayModifier = if (isDimmed) Modifier.alpha(0.4f) else Modifier
    Column(
        modifier = dayModifier.clickableWithoutRipple {
            onDateClick(date)
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Today always gets a filled primary circle whether or not it is selected. Any other
        // selected date gets a thin primary outline, and all other dates get no background. The 25
        // dp minimum keeps the circle the same size for one- and two-digit numbers.
        Box(
            modifier = (if (isToday) {
                if (date == selectedDate) {
                    Modifier
                        .background(
                            MaterialTheme.colorScheme.primary,
                            CircleShape
                        )
                } else {
                    Modifier
                        .background(
                            MaterialTheme.colorScheme.primary,
                            CircleShape
                        )
                }
            } else {
                if (date == selectedDate) {
                    Modifier
                        .border(
                            0.5.dp,
                            MaterialTheme.colorScheme.primary,
                            CircleShape
                        )
                } else Modifier
            }).sizeIn(minWidth = 25.dp, minHeight = 25.dp),
            contentAlignment = Alignment.Center
        ) {
            // Today's number is replaced by a single character, drawn in the surface colour so it
            // contrasts with the filled circle.
            Text(
                text = if (isToday) "今" else "${date.dayOfMonth}",
                color = if (isToday) {
                    MaterialTheme.colorScheme.surface
                } else {
                    if (date == selectedDate) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.toRalroNexColorScheme().secondTextColor
                    }
                },
                fontSize = 14.sp,
                fontWeight = if (isDimmed) FontWeight.Normal else FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }

        Spacer(Modifier.height(2.dp))

        // The 3 dp spacer matches the 3 dp dot, so cells with and without events keep the same
        // height and the grid rows stay aligned.
        if (hasEvent) {
            Box(
                modifier = Modifier
                    .size(3.dp)
                    .background(MaterialTheme.colorScheme.primary, CircleShape)
            )
        } else {
            Spacer(Modifier.height(3.dp))
        }
    }
}

@Composable
fun WeekDaysBar() {
    // One equally weighted box per label, so with seven labels each column lines up with the seven
    // weighted day cells below.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        weekDayNames.forEach { dayName ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 5.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = dayName,
                    color = MaterialTheme.toRalroNexColorScheme().labelTextColor,
                    fontSize = 13.sp
                )
            }
        }
    }
}
