/*
 * Keeps two day-cell lambdas with identical bodies as single object fields. Each forwards its six
 * arguments unchanged to dayItem, passing selectedDate and isEnable by position.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.runtime.Composable
import kotlinx.datetime.LocalDate

internal object ComposableSingletonsCalendar {
    /**
     * The positional selectedDate and isEnable depend on dayItem's fourth and fifth parameter
     * order. If those parameters are reordered, this call fails to compile or, when the types
     * still line up, passes values to the wrong parameters.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-1`:
        @Composable (
            date: LocalDate,
            isToday: Boolean,
            isInMonth: Boolean,
            selectedDate: LocalDate,
            isEnable: Boolean,
            onDaySelected: (LocalDate) -> Unit,
        ) -> Unit =
        { date, isToday, isInMonth, selectedDate, isEnable, onDaySelected ->
            dayItem(
                date = date,
                isToday = isToday,
                isInMonth = isInMonth,
                selectedDate,
                isEnable,
                onDaySelected = onDaySelected,
            )
        }

    /**
     * A separate instance with the same forwarding body as lambda-1.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-2`:
        @Composable (
            date: LocalDate,
            isToday: Boolean,
            isInMonth: Boolean,
            selectedDate: LocalDate,
            isEnable: Boolean,
            onDaySelected: (LocalDate) -> Unit,
        ) -> Unit =
        { date, isToday, isInMonth, selectedDate, isEnable, onDaySelected ->
            dayItem(
                date = date,
                isToday = isToday,
                isInMonth = isInMonth,
                selectedDate,
                isEnable,
                onDaySelected = onDaySelected,
            )
        }
}
