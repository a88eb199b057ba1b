package com.briroza.compose.core.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads a server time, "yyyy-MM-dd HH:mm:ss" or a shorter prefix of it; null when none fits. */
fun String.toDate(): Date? {
    for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
        try {
            return SimpleDateFormat(pattern, Locale.CHINA).parse(this)
        } catch (_: ParseException) {
        }
    }
    return null
}

/** The date in the given pattern, or an empty text for no date. */
fun Date?.formatDate(pattern: String): String =
    if (this == null) "" else SimpleDateFormat(pattern, Locale.CHINA).format(this)

/** Epoch milliseconds in the given pattern. */
fun formatDate(millis: Long, pattern: String): String = Date(millis).formatDate(pattern)
