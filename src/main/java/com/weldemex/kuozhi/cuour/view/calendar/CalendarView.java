/*
 * Builds its grid once in the constructor and afterwards only rewrites it. Every setter, month
 * move and tap ends in refresh(), which recomputes each of the 42 day cells and the six rows'
 * visibility from the shown month (curYear, curMonth), the selection or range, the scheme map, the
 * intercept listener and the expanded flag. Each day cell carries its Calendar as the view tag,
 * which onClick reads back. Whether a range listener is set decides both how a tap is handled and
 * how selection is drawn.
 */
package com.weldemex.kuozhi.cuour.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Month calendar: a row of week day names and six rows of days (Sunday first). Marked (scheme)
 * days are shown in colour, the selected day on a filled background. Collapsed, it shows only the
 * selected day's week; CalendarLayout.expand() shows the month.
 * With an OnCalendarRangeSelectListener it shows the whole month and a tap picks a range's start,
 * the next tap its end. Days outside setRange's months, or that the OnCalendarInterceptListener
 * intercepts (shown grey), are not selected.
 */
public class CalendarView extends LinearLayout implements View.OnClickListener {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnMonthChangeListener {
        void onMonthChanged(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onDateSelected(Calendar calendar);
    }

    public interface OnCalendarInterceptListener {
        boolean isCalendarIntercepted(Calendar calendar);

        void onInterceptedDateClick(Calendar calendar);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarRangeSelected(Calendar calendar, boolean isEnd);

        /** A tapped day lies outside setRange's months. */
        void onCalendarOutOfRange(Calendar calendar);

        /** The tapped end lies before the range's start; the range stays as it was. */
        void onCalendarSelectOutOfRange(Calendar calendar);
    }

    /**
     * Keyed by Calendar.toString(), the form refresh looks the days up by; entries from several
     * setSchemeDate calls are merged, a repeated key replacing the older entry.
     */
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    /**
     * Cell r*7+c; six rows fit a 31-day month starting on Saturday (offset 6), whose last day
     * lands in cell 36 of row 5.
     */
    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] rows = new LinearLayout[6];
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private int curYear;
    private int curMonth;
    private Calendar selected;
    private boolean expanded;
    private OnCalendarInterceptListener interceptListener;
    private OnCalendarRangeSelectListener rangeSelectListener;
    /**
     * In range mode, rangeStart set with rangeEnd null means the next tap picks the end; both null
     * means nothing is picked.
     */
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private final Calendar minRange = day(1900, 1, 1);
    private final Calendar maxRange = day(2099, 12, 31);

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK) {
            header.addView(newCell(context, name), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header);
        for (int r = 0; r < 6; r++) {
            rows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                TextView cell = newCell(context, "");
                cell.setOnClickListener(this);
                cells[r * 7 + c] = cell;
                rows[r].addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(rows[r]);
        }
        // Starts on today's month with today selected; no listener can be set yet, so nothing is
        // notified.
        java.util.Calendar today = java.util.Calendar.getInstance();
        scrollToCalendar(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH), false);
    }

    private static TextView newCell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        cell.setText(text);
        return cell;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        // Refreshes because refresh greys intercepted days.
        refresh();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
        // Refreshes because this listener switches both the selection drawing and the row
        // visibility.
        refresh();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        return calendar;
    }

    /** Limits selection and month scrolling to the months from min to max (months from 1). */
    public void setRange(int minYear, int minMonth, int maxYear, int maxMonth) {
        // Only year and month of minRange change, so its day keeps its earlier value, 1 from the
        // field's start. maxRange.day becomes the last day of maxMonth (2000 and 2 give 29), so
        // onClick's millisecond checks let the whole first and last months through.
        minRange.year = minYear;
        minRange.month = minMonth;
        maxRange.year = maxYear;
        maxRange.month = maxMonth;
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.clear();
        last.set(maxYear, maxMonth - 1, 1);
        maxRange.day = last.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        refresh();
    }

    public Calendar getMinRangeCalendar() {
        return minRange;
    }

    public Calendar getMaxRangeCalendar() {
        return maxRange;
    }

    /** The year of the month shown. */
    public int getCurYear() {
        return curYear;
    }

    /** The month shown, from 1. */
    public int getCurMonth() {
        return curMonth;
    }

    /** Shows today's month; a change of month goes to the OnMonthChangeListener. */
    public void scrollToCurrent() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Months compare as year*12 + zero-based month: shown March 2000 is 24002 and today May
        // 2000 is 24004, so step is 2. moveMonth applies the range limits and the callback, so a
        // today outside the range leaves the view where it is.
        int step = today.get(java.util.Calendar.YEAR) * 12 + today.get(java.util.Calendar.MONTH)
                - (curYear * 12 + curMonth - 1);
        if (step != 0) {
            moveMonth(step);
        }
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        refresh();
    }

    /** Shows the month of the given day (month from 1) and selects the day, without callbacks. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // Neither the range bounds nor the range selection are touched; in range mode selected is
        // kept but not drawn.
        selected = new Calendar();
        selected.year = year;
        selected.month = month;
        selected.day = day;
        curYear = year;
        curMonth = month;
        refresh();
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    private void moveMonth(int step) {
        // December 2000 is 24011; step 1 gives 24012, which becomes year 2001, month 1. An index
        // outside the minRange..maxRange months returns with no refresh and no callback.
        int index = curYear * 12 + curMonth - 1 + step;
        if (index < minRange.year * 12 + minRange.month - 1 || index > maxRange.year * 12 + maxRange.month - 1) {
            return;
        }
        curYear = index / 12;
        curMonth = index % 12 + 1;
        refresh();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChanged(curYear, curMonth);
        }
    }

    public void setSchemeDate(Map<String, Calendar> dates) {
        schemeDates.putAll(dates);
        refresh();
    }

    public void clearSchemeDate() {
        schemeDates.clear();
        refresh();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        refresh();
    }

    @Override
    public void onClick(View v) {
        Calendar day = (Calendar) v.getTag();
        if (day == null) {
            return;
        }
        // Out-of-range taps go to the range listener even when not in range mode, and stop before
        // the intercept check.
        if (day.getTimeInMillis() < minRange.getTimeInMillis() || day.getTimeInMillis() > maxRange.getTimeInMillis()) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        if (interceptListener != null && interceptListener.isCalendarIntercepted(day)) {
            interceptListener.onInterceptedDateClick(day);
            return;
        }
        if (rangeSelectListener != null) {
            // isEnd holds only while a start awaits its end. With the start on the 5th, a tap on
            // the 3rd is reported and changes nothing; a tap on the 9th ends the range; a further
            // tap on the 2nd starts a new one. Tapping the start day again ends a one-day range.
            boolean isEnd = rangeStart != null && rangeEnd == null;
            if (isEnd && day.getTimeInMillis() < rangeStart.getTimeInMillis()) {
                rangeSelectListener.onCalendarSelectOutOfRange(day);
                return;
            }
            rangeStart = isEnd ? rangeStart : day;
            rangeEnd = isEnd ? day : null;
            refresh();
            rangeSelectListener.onCalendarRangeSelected(day, isEnd);
            return;
        }
        selected = day;
        refresh();
        if (calendarSelectListener != null) {
            calendarSelectListener.onDateSelected(day);
        }
    }

    private void refresh() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(curYear, curMonth - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so offset counts the blank cells before day 1: a month
        // starting on Wednesday (4) gets offset 3, and cell 3 shows day 1.
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int selectedRow = -1;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int d = i - offset + 1;
            if (d < 1 || d > days) {
                cell.setText("");
                // A null tag makes onClick ignore the blank cell.
                cell.setTag(null);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar day = new Calendar();
            day.year = curYear;
            day.month = curMonth;
            day.day = d;
            cell.setTag(day);
            cell.setText(String.valueOf(d));
            // Single mode: same yyyyMMdd as selected. Range mode: between rangeStart and rangeEnd
            // inclusive, with rangeStart standing in for the end while it is pending, so the start
            // alone is highlighted.
            boolean isSelected = rangeSelectListener == null ? day.equals(selected) : rangeStart != null
                    && day.getTimeInMillis() >= rangeStart.getTimeInMillis()
                    && day.getTimeInMillis() <= (rangeEnd == null ? rangeStart : rangeEnd).getTimeInMillis();
            Calendar scheme = schemeDates.get(day.toString());
            if (isSelected) {
                selectedRow = i / 7;
            }
            cell.setBackgroundColor(isSelected ? Color.rgb(63, 127, 255) : Color.TRANSPARENT);
            // Precedence: selected white, then intercepted grey, then unmarked dark grey, then the
            // mark's schemeColor or, when that is 0, the calendar's own mark colour.
            cell.setTextColor(isSelected ? Color.WHITE
                    : interceptListener != null && interceptListener.isCalendarIntercepted(day) ? Color.LTGRAY
                    : scheme == null ? Color.DKGRAY : scheme.schemeColor != 0 ? scheme.schemeColor : Color.rgb(224, 90, 30));
        }
        for (int r = 0; r < rows.length; r++) {
            // A row is in the month when its first cell's day number is at most days, so row 0
            // always is. With offset 6, row 5 starts at day 30: it shows for a 30-day month and
            // hides for a 29-day one.
            boolean inMonth = r * 7 - offset + 1 <= days;
            // Expanded or range mode shows each row of the month. Collapsed shows only the
            // selected day's row, or row 0 when the selected day lies in another month.
            boolean shown = expanded || rangeSelectListener != null ? inMonth : (selectedRow >= 0 ? r == selectedRow : r == 0);
            rows[r].setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
