package com.briroza.compose.core.ui.components.picker

/**
 * Data class, so equality and copy cover all five fields, including onChange.
 */
internal data class DatePickerProps(
    val value: Any?,
    val type: PickerType,
    val start: Any?,
    val end: Any?,
    val onChange: Any,
)
