package com.briroza.compose.core.ui.components.picker

/** How far a date picker goes: year only, year and month, or down to the day. */
enum class DateType { YEAR, MONTH, DAY }
