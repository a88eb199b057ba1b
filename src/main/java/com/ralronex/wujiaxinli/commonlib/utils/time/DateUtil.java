/*
 * Turns message timestamps into short list labels, parsing them with a SimpleDateFormat kept once
 * per thread. normalizeDate first rewrites '-' as '/'. formatMsgDate then picks a pattern by where
 * the first '/' falls. getDateFormat hands back the calling thread's formatter after switching it
 * to the requested pattern. Because that single instance is repatterned on every call, a formatter
 * returned earlier changes under the caller once getDateFormat runs again on the same thread.
 */
package com.ralronex.wujiaxinli.commonlib.utils.time;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    //简单来说就是一个map<Thread, T value>
    public static final ThreadLocal<SimpleDateFormat> threadLocalFormat = new ThreadLocal<>();
    public static final Object lock = new Object();

    /**
     * 将日期字符串中的 '-' 替换为 '/'
     *
     * @param date
     */
    public static String normalizeDate(String date) {
        // Null or empty input is returned unchanged.
        if (!TextUtils.isEmpty(date)) {
            if (date.contains("-")) {
                // replaceAll takes a regex, but "-" has no special meaning there, so each hyphen
                // simply becomes '/'.
                date = date.replaceAll("-", "/");
            }
        }
        return date;
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        SimpleDateFormat dateFormat = threadLocalFormat.get();
        // The first call on a thread creates the formatter; later calls on that thread reuse it.
        if (dateFormat == null) {
            synchronized(lock) {
                if (dateFormat == null) {
                    // Strict parsing rejects out-of-range fields, so day 30 in February fails
                    // instead of rolling into March.
                    dateFormat = new SimpleDateFormat(pattern);
                    // 是否严格解析日期格式
                    dateFormat.setLenient(false);
                    threadLocalFormat.set(dateFormat);
                }
            }
        }
        // Runs on every call, so the shared instance always carries the latest pattern asked for.
        dateFormat.applyPattern(pattern);
        return dateFormat;
    }

    /**
     * Short time of a message for the lists: "HH:mm" today, "MM/dd" earlier this year,
     * "yyyy/MM/dd" in another year. Takes "yyyy/MM/dd HH:mm:ss" or, for this year,
     * "MM/dd HH:mm:ss" ('-' may stand for '/'); anything else is shown as it is.
     */
    public static String formatMsgDate(String msgDate) {
        String date = normalizeDate(msgDate);
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        // A '/' at index 4 marks a leading four-digit year as in yyyy/MM/dd; a year-less MM/dd
        // string has it at index 2.
        boolean withYear = date.indexOf('/') == 4;
        try {
            Date parsed = getDateFormat(withYear ? "yyyy/MM/dd HH:mm:ss" : "MM/dd HH:mm:ss").parse(date);
            then.setTime(parsed);
        } catch (ParseException e) {
            // Unparsable text comes back already normalized, with hyphens turned into slashes.
            return date;
        }
        if (!withYear) {
            // A year-less string parses into SimpleDateFormat's default epoch year, so the current
            // year is put in; under strict parsing "02/29" already fails there and is returned as
            // text.
            then.set(Calendar.YEAR, now.get(Calendar.YEAR));
        }
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return getDateFormat("yyyy/MM/dd").format(then.getTime());
        }
        // The same year and the same day of year means today, shown as hours and minutes only.
        if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return getDateFormat("HH:mm").format(then.getTime());
        }
        return getDateFormat("MM/dd").format(then.getTime());
    }
}
