/*
 * Holds Compose snapshot state for a date picker: an expanded flag and nullable selected props.
 */
package com.briroza.compose.core.ui.components.picker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class DatePickerStateImpl: DatePickerState {
    val expanded = mutableStateOf(false)
    val selection : MutableState<DatePickerProps?> = mutableStateOf(null)

    /**
     * Only collapses the picker and leaves selection unchanged.
     */
    fun onCancel() {
        expanded.value = false
    }
}
