package com.weldemex.kuozhi.cuour.view.calendar;

import java.io.Serializable;

/**
 * A day of the calendar widget; month counts from 1. toString() ("yyyyMMdd") is the key of the
 * marked (scheme) days.
 */
public class Calendar implements Serializable {
    public int year;
    public int month;
    public int day;
    /** The mark of a marked day, and its text colour (0: the calendar's own). */
    public String scheme;
    public int schemeColor;

    /** Midnight of this day in the default time zone. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
