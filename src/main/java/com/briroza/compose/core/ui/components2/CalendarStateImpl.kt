/*
 * Keeps a calendar's shown month, selected day and list of dates in Compose state, so composables
 * that read currentDate, selectedDate or dates recompose when these change. scrollToDate and
 * setSelectedDate first update state and then report through onMonthChanged or onDayChanged.
 * startDate and endDate limit which months scrollToDate accepts.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import com.briroza.compose.core.utils.isAfter
import com.briroza.compose.core.utils.isBefore
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

internal class CalendarStateImpl(
    currentDate: LocalDate,
    override val startDate: LocalDate,
    override val endDate: LocalDate,
    override val pagerState: PagerState,
    val coroutineScope: CoroutineScope,
    val onMonthChanged: (LocalDate) -> Unit,
    val onDayChanged: (LocalDate) -> Unit,
) : CalendarState {
    private val month = mutableStateOf(currentDate)
    /**
     * Starts with currentDate selected; null means nothing is selected.
     */
    private val day = mutableStateOf<LocalDate?>(currentDate)
    private val minDate get() = startDate
    private val maxDate get() = endDate
    private val days = mutableStateOf(emptyList<LocalDate>())

    override fun scrollToDate(month: LocalDate, animated: Boolean) {
        // A month outside the range is dropped silently: no state change, no pager move and no
        // callback.
        if (month.isBefore(minDate) || month.isAfter(maxDate)) return
        this.month.value = month
        // The pager is moved only in the animated case, inside a coroutine, so the state and
        // onMonthChanged update before the page changes.
        if (animated) {
            coroutineScope.launch {
                pagerState.scrollToPage(
                    minDate.monthsBetween(month)
                )
            }
        }
        onMonthChanged.invoke(month)
    }

    override fun setSelectedDate(day: LocalDate?) {
        this.day.value = day
        // Clearing to null updates state without calling onDayChanged.
        if (day != null) onDayChanged.invoke(day)
    }

    override fun setDates(dates: ArrayList<LocalDate>) {
        // The given list is stored and returned by dates.
        days.value = dates
    }

    override val selectedDate get() = day.value

    override val currentDate get() = month.value

    override val dates get() = days.value
}
