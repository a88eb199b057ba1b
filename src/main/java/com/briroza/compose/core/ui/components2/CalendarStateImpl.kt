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
    date: LocalDate,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    override val pagerState: PagerState,
    val coroutineScope: CoroutineScope,
    val onMonthChanged: (LocalDate) -> Unit,
    val onDayChanged: (LocalDate) -> Unit,
) : CalendarState {
    private val month = mutableStateOf(date)
    private val day = mutableStateOf(date)
    private val days = mutableStateOf(emptyList<LocalDate>())

    override fun scrollToDate(month: LocalDate, animated: Boolean) {
        // Dates outside minDate..maxDate are ignored: the month is not stored and onMonthChanged
        // is not called.
        if (month.isBefore(minDate) || month.isAfter(maxDate)) return
        this.month.value = month
        // Only the animated path moves the pager; with animated false, only the stored month and
        // the callback change.
        if (animated) {
            // scrollToPage suspends, so it runs in coroutineScope, and onMonthChanged below may
            // fire before the page has changed.
            coroutineScope.launch {
                // The page index is derived from the distance between minDate and month.
                pagerState.scrollToPage(
                    monthsBetween(minDate, month)
                )
            }
        }
        onMonthChanged.invoke(month)
    }

    override fun setSelectedDate(day: LocalDate) {
        this.day.value = day
        onDayChanged.invoke(day)
    }

    override fun setDates(dates: ArrayList<LocalDate>) {
        days.value = dates
    }

    override fun getStartDate() = month.value

    override fun getEndDate() = day.value

    override fun getSelectedDate() = maxDate

    override fun getCurrentDate()= minDate

    override fun getDates() = days.value
}
