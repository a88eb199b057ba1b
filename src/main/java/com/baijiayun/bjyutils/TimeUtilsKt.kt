/*
 * Converts between second counts and formatted date or clock strings. Formatting uses the default
 * locale and device time zone, except getDateFromSecond, which forces UTC. The parsers read fixed
 * patterns, and getSecondsBetweenCurrent formats the current time into the same pattern that
 * getSecondsBetween parses.
 */
package com.baijiayun.bjyutils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun format24HoursTime(second: Long) = buildString {
    // Hours do not wrap at 24: 3725 gives "01:02:05", and 90000 gives "25:00:00".
    append(String.format("%02d", second / 3600))
    append(":")
    append(String.format("%02d", second / 60 % 60))
    append(":")
    append(String.format("%02d", second % 60))
}

fun format24HoursTime(timeSecond: Int) = format24HoursTime(timeSecond.toLong())

fun formatDataFromSecond(pattern: String, second: Long) =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(second * 1000))

fun formatDataFromSecond(second: Long) =
    SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date(second * 1000))

fun getDateFromSecond(pattern: String, second: Long) =
    SimpleDateFormat(pattern, Locale.getDefault()).apply {
        // With UTC, a duration such as 3725 formats as 01:02:05 whatever the device zone is.
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date(second * 1000))

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun getSecondFromDate(date: String): Int {
    val sdf = SimpleDateFormat("HH:mm:ss")
    val source = sdf.parse("00:00:00")
    // Subtracting the parsed midnight cancels the zone offset, so "01:00:05" gives 3605; bad input
    // throws ParseException.
    return ((sdf.parse(date).time - source.time) / 1000).toInt()
}

@SuppressLint("SimpleDateFormat")
fun getSecondsBetween(currentDate: String, targetDate: String): Long {
    val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val d1: Date
    val d2: Date
    var diff: Long = 0
    try {
        d1 = format.parse(currentDate)
        d2 = format.parse(targetDate)
        val difference = d2.time - d1.time
        diff = difference / 1000
    } catch (e: Exception) {
        // A parse failure is printed and 0 is returned, the same result as two equal times.
        e.printStackTrace()
    }

    return diff
}

fun getSecondsBetweenCurrent(targetDate: String): Long {
    // The result is positive when the target lies in the future.
    return getSecondsBetween(formatDataFromSecond("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() / 1000), targetDate)
}
