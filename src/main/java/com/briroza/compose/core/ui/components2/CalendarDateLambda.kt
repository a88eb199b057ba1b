/*
 * Routes a date to a CalendarState: kind 0 scrolls there as a manual change, and any other kind
 * sets selectedDate.
 */
package com.briroza.compose.core.ui.components2

import kotlinx.datetime.LocalDate

class CalendarDateLambda(val state: CalendarState, val kind: Int) : Function1<LocalDate, Unit> {
    override fun invoke(date: LocalDate) {
        when (kind) {
            0 -> state.scrollToDate(date, isManualChange = true)
            else -> state.selectedDate = date
        }
    }
}
