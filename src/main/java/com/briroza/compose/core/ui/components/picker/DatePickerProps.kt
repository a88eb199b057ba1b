/*
 * Bundles a nullable date, its DateType, min/max bounds, and an Int-array change callback.
 */
package com.briroza.compose.core.ui.components.picker

import kotlinx.datetime.LocalDate

internal data class DatePickerProps(
    val date: LocalDate?,
    val type: DateType,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val onChange: (Array<Int>) -> Unit,
)
