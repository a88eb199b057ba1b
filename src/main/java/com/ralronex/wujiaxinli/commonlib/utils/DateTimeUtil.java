package com.ralronex.wujiaxinli.commonlib.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times for display: a play position in seconds as "mm:ss" ("h:mm:ss" from an hour on), and a
 * server time ("yyyy-MM-dd HH:mm:ss", '/' also taken, or milliseconds) in the given pattern.
 */
public class DateTimeUtil {

    public static String format(int seconds) {
        int s = Math.max(seconds, 0);
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** The time in the pattern; an empty or unreadable time is returned as it is. */
    public static String formatDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date;
        if (TextUtils.isDigitsOnly(time)) {
            date = new Date(Long.parseLong(time));
        } else {
            String normalized = time.replace('/', '-');
            String source = normalized.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            try {
                date = new SimpleDateFormat(source, Locale.US).parse(normalized);
            } catch (ParseException e) {
                return time;
            }
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
