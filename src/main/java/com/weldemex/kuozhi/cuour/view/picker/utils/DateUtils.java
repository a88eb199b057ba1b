package com.weldemex.kuozhi.cuour.view.picker.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date arithmetic for the pickers. */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * Whole days from the second date to the first, both "year-month-day" with or without zero
     * padding; negative when the first is earlier. An unreadable date throws
     * IllegalArgumentException.
     */
    public static int daysBetween(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.US);
        try {
            long millis = format.parse(first).getTime() - format.parse(second).getTime();
            return (int) Math.round(millis / 86400000d);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
