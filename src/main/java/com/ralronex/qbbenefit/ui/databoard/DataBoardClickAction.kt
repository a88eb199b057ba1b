/*
 * No-argument click handler whose receiver and argument are cast according to kind, so callers
 * must pass matching types or the cast throws.
 */
package com.ralronex.qbbenefit.ui.databoard

import com.briroza.compose.core.ui.components2.CalendarState
import com.briroza.compose.core.ui.components2.toEpochMillisInSystemZone
import com.ralronex.qbbenefit.data.AppointmentInfo
import java.text.SimpleDateFormat
import java.util.Locale

// kind 0: forwards an appointment's student and consult ids to a click callback;
// otherwise reloads the appointments for the calendar's date.
class DataBoardClickAction(
    val receiver: Any?,
    val argument: Any?,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = receiver as (Any?, Any?) -> Any?
                val info = argument as AppointmentInfo
                // Passes studentId first and zixunId second; the callback's return value is
                // ignored.
                onClick(info.studentId, info.zixunId)
            }

            else -> {
                val viewModel = receiver as DataBoardViewModel
                val state = argument as CalendarState
                // Uses the calendar state's endDate as the selected day, formatted the same way as
                // CalendarDateHandler's day selection.
                val selectedDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(state.endDate.toEpochMillisInSystemZone())
                viewModel.requestAppointments(selectedDay)
            }
        }
    }
}
