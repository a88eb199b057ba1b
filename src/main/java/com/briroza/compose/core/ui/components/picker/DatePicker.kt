/*
 * Builds year, month and day pickers bounded by minDate and maxDate, either inline or as a dialog.
 * Each picker keeps its integer rows in one MutableState from rememberRangesSource.
 * rememberCurrentRanges turns those rows into labelled strings, and rememberCurrentValues derives
 * the starting row indices from the clamped date. When a row moves, updateRanges narrows the month
 * and day rows to the bounds of the chosen year and month, then writes a fresh array back into
 * that state. The new array relabels the rows and recomputes the indices. Results leave either as
 * a LocalDate through pickedDate or, when the dialog is confirmed, as the picked numbers.
 */
package com.briroza.compose.core.ui.components.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.briroza.compose.core.ui.components2.daysInMonth
import com.briroza.compose.core.utils.isAfter
import com.briroza.compose.core.utils.isBefore
import com.briroza.compose.core.utils.today
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number

@Composable
fun WeDatePicker(
    date: LocalDate? = null,
    type: DateType,
    minDate: LocalDate,
    maxDate: LocalDate,
    onChange: (LocalDate) -> Unit,
) {
    // This check runs on each composition, so an invalid range throws IllegalArgumentException
    // before any state is remembered.
    require(maxDate.isAfter(minDate)) {
        "Invalid date range: end ($maxDate) must be after start ($minDate)"
    }

    val ranges = rememberRangesSource(date, minDate, maxDate, type)
    val visibleRanges by rememberCurrentRanges(ranges.value)
    val selectedValue by rememberCurrentValues(ranges.value, date, minDate, maxDate)

    PickerContainer(
        ranges = visibleRanges,
        value = selectedValue,
        onChange = remember(ranges, minDate, maxDate, type, onChange) {
            { values, changeIndex, _ ->
                updateRanges(ranges.value, values, changeIndex, minDate, maxDate, type) {
                    // The write happens inside updateRanges' callback, before pickedDate runs
                    // below, so the date is read from the narrowed rows.
                    ranges.value = it
                }
                // This overload reports the picked date, the first day of a month or year when
                // the picker stops above the day.
                onChange(pickedDate(ranges.value, values))
            }
        }
    )
}

/** The date that the rows pick out of the ranges, its day kept within the month. */
fun pickedDate(ranges: Array<List<Int>>, values: Array<Int>): LocalDate {
    // Only the year index is clamped into its row; a month or day index beyond its row falls back
    // to 1 below.
    val year = ranges[0][values[0].coerceIn(0, ranges[0].lastIndex)]
    // A missing month row, as with the YEAR type, yields January.
    val month = ranges.getOrNull(1)?.getOrNull(values.getOrElse(1) { 0 }) ?: 1
    val first = LocalDate(year, month, 1)
    val day = ranges.getOrNull(2)?.getOrNull(values.getOrElse(2) { 0 }) ?: 1
    // For example, years [2023, 2024] with values [1, 1, 30] pick 2024, February, 31, and the day
    // is then capped at first.daysInMonth().
    return LocalDate(year, month, day.coerceAtMost(first.daysInMonth()))
}

@Composable
fun rememberDatePickerState() {
    // Shows the dialog only while state.selection holds props; visibility follows state.expanded,
    // and cancel is forwarded to state.onCancel.
    val state = remember { DatePickerStateImpl() }

    val props = state.selection.value
    if (props != null) {
        WeDatePicker(
            visible = state.expanded.value,
            date = props.date,
            type = props.type,
            minDate = props.minDate,
            maxDate = props.maxDate,
            onCancel = remember { { state.onCancel() } },
            onChange = props.onChange,
        )
    }
}

@Composable
fun WeDatePicker(
    visible: Boolean,
    date: LocalDate?,
    type: DateType,
    minDate: LocalDate,
    maxDate: LocalDate,
    onCancel: () -> Unit,
    onChange: (Array<Int>) -> Unit,
) {
    require(maxDate.isAfter(minDate)) {
        "Invalid date range: end ($maxDate) must be after start ($minDate)"
    }

    val ranges = rememberRangesSource(date, minDate, maxDate, type)
    val visibleRanges by rememberCurrentRanges(ranges.value)
    val selectedValue = rememberCurrentValues(ranges.value, date, minDate, maxDate)

    PickerDialog(
        visible = visible,
        ranges = visibleRanges,
        value = selectedValue.value,
        title = "选择日期",
        onChange = remember(ranges, minDate, maxDate, type) {
            { values, changeIndex, _ ->
                updateRanges(ranges.value, values, changeIndex, minDate, maxDate, type) {
                    ranges.value = it
                }
            }
        },
        onCancel = onCancel,
        onConfirm = remember(selectedValue, ranges, onChange) {
            { values ->
                selectedValue.value = values
                // Maps indices to the numbers themselves: with years [2023, 2024] and values [1,
                // 0], the caller gets [2024, 1].
                onChange(Array(values.size) { ranges.value[it][values[it]] })
            }
        },
    )
}

@Composable
@NonRestartableComposable
fun rememberRangesSource(
    date: LocalDate? = null,
    minDate: LocalDate, maxDate: LocalDate,
    type: DateType,
): MutableState<Array<List<Int>>> {
    // Keyed on all inputs, so a new date, bound or type rebuilds full month and day rows; only
    // updateRanges narrows them afterwards.
    return remember(date, minDate, maxDate, type) {
        // The day row's length follows the month of date, or is 31 when there is no date; months
        // start as all twelve.
        val ranges = arrayOf(
            (minDate.year..maxDate.year).toList(),
            (1..12).toList(),
            (1..(date?.daysInMonth() ?: 31)).toList()
        )
        // YEAR keeps only the year row and MONTH keeps the first two, so the array length equals
        // the number of picker columns.
        val expect = when (type) {
            DateType.YEAR -> ranges.copyOfRange(0, 1)
            DateType.MONTH -> ranges.copyOfRange(0, 2)
            DateType.DAY -> ranges
        }

        mutableStateOf(expect)
    }
}

@Composable
@NonRestartableComposable
fun rememberCurrentRanges(rangesSource: Array<List<Int>>): State<Array<List<String>>> {
    val labelState = remember { arrayOf("年", "月", "日") }
    // rememberUpdatedState lets the single derivedStateOf below read the newest ranges without
    // being recreated; each Int gets the label for its row index appended.
    val rangesState = rememberUpdatedState(rangesSource)

    return remember {
        derivedStateOf {
            rangesState.value.mapIndexed { index, ints -> ints.map { "$it${labelState[index]}" } }.toTypedArray()
        }
    }
}

@Composable
@NonRestartableComposable
fun rememberCurrentValues(
    ranges: Array<List<Int>>,
    date: LocalDate? = null,
    minDate: LocalDate, maxDate: LocalDate,
): MutableState<Array<Int>> {
    // Because the ranges array is a key, each fresh array from updateRanges recomputes these
    // indices from date, not from the rows last picked.
    return remember(ranges, date, minDate, maxDate) {
        val selected = date ?: LocalDate.today()
        // Clamping keeps current inside the bounds, so its year is always in the year row; for
        // example, today before minDate selects minDate.
        val current = when {
            selected.isBefore(minDate) -> {
                minDate
            }

            selected.isAfter(maxDate) -> {
                maxDate
            }

            else -> selected
        }
        // Month and day are looked up by value, not position: with a month row of 10..12, November
        // is index 1. A missing row or value gives 0.
        mutableStateOf(
            arrayOf(
                ranges.first().indexOf(current.year),
                ranges.getOrNull(1)?.indexOf(current.month.number)
                    ?.takeIf { it != -1 }
                    ?: 0,
                ranges.getOrNull(2)?.indexOf(current.dayOfMonth)
                    ?.takeIf { it != -1 }
                    ?: 0,
            )
        )
    }
}

fun updateRanges(
    ranges: Array<List<Int>>,
    value: Array<Int>,
    changeIndex: Int,
    minDate: LocalDate,
    maxDate: LocalDate,
    type: DateType,
    onChange: (Array<List<Int>>) -> Unit,
) {
    // A year-only picker has no dependent rows, and moving the day row (index 2) changes no other
    // row.
    if (type == DateType.YEAR || changeIndex == 2) return

    // 计算月份范围
    val monthNum = ranges.first().lastIndex
    // Both tests hold only when the year row has one entry, so the months run from minDate's month
    // to maxDate's.
    val months = if (value.first() == 0 && value.first() == monthNum) {
        // 起始等于结束
        minDate.month.number..maxDate.month.number
    } else {
        // For example, minDate 2023-10-15 and maxDate 2025-03-20 give years 2023..2025: index 0
        // yields 10..12, index 2 yields 1..3, and index 1 yields all twelve.
        when (value.first()) {
            0 -> minDate.month.number..12
            monthNum -> 1..maxDate.month.number
            else -> 1..12
        }
    }.toList()

    // The passed array is changed in place before a copy is sent out.
    ranges[1] = months

    // 计算天数范围
    if (type == DateType.DAY) {
        // value[1] may point past a shortened month row; in that case the day row is left as it
        // was.
        val month = months.getOrNull(value[1])
        if (month != null) {
            // Cases are tried in order; the first covers a single year whose bounds share a month,
            // and the last reads ranges[1], which already holds the new months.
            val daysRange = when {
                // 如果只有一个月的时候 end <-> start
                ranges.first().size == 1 && minDate.month.number == maxDate.month.number -> {
                    minDate.dayOfMonth..maxDate.dayOfMonth
                }

                // With the example bounds, 2023 with October gives 15 up to that month's last day,
                // and 2025 with March gives 1..20.
                value.first() == 0 && month == minDate.month.number ->
                    minDate.dayOfMonth..LocalDate(minDate.year, minDate.month.number, 1).daysInMonth()

                value.first() == monthNum && month == maxDate.month.number ->
                    1..maxDate.dayOfMonth

                else -> 1..LocalDate(ranges.first()[value.first()], ranges[1][value[1]], 1).daysInMonth()
            }
            ranges[2] = daysRange.toList()
        }
    }

    // A new array reference is needed: mutableStateOf's default equality treats an array as equal
    // only to itself, so writing back the mutated array would not notify readers.
    onChange(ranges.copyOf())
}
