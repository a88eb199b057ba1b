package com.briroza.compose.core.utils

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/**
 * 判断当前日期是否在另一个日期之后
 * @param other 要比较的日期
 * @return 如果 this > other 返回 true
 */
fun LocalDate.isAfter(other: LocalDate): Boolean {
    return this > other
}

/**
 * 判断当前日期是否在另一个日期之前
 * @param other 要比较的日期
 * @return 如果 this < other 返回 true
 */
fun LocalDate.isBefore(other: LocalDate): Boolean {
    return this < other
}

/** 与 java.time.LocalDate.withMonth 行为一致，避免 29 日 / 31 日跳到下月 */
fun LocalDate.withMonthClamped(month: Int): LocalDate {
    // Out-of-range months are clamped rather than rejected, so 0 becomes 1 and 13 becomes 12.
    val m = month.coerceIn(1, 12)
    val dim = when (m) {
        1 -> 31
        // 2024 and 2000 get 29 days; 1900 gets 28.
        2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
        3 -> 31
        4 -> 30
        5 -> 31
        6 -> 30
        7 -> 31
        8 -> 31
        9 -> 30
        10 -> 31
        11 -> 30
        12 -> 31
        else -> 31
    }
    // For example, January 31 2023 with month 2 gives February 28.
    val day = dayOfMonth.coerceAtMost(dim)
    return LocalDate(year, m, day)
}

fun LocalDate.Companion.today(): LocalDate {
    return Clock.System.todayIn(TimeZone.currentSystemDefault())
}
