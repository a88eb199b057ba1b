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
 */
public class CalendarView extends LinearLayout implements View.OnClickListener {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnMonthChangeListener {
        void onMonthChanged(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onDateSelected(Calendar calendar);
    }

    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] rows = new LinearLayout[6];
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private int curYear;
    private int curMonth;
    private Calendar selected;
    private boolean expanded;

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

    /** Shows the month of the given day (month from 1) and selects the day, without callbacks. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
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
        int index = curYear * 12 + curMonth - 1 + step;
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
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int selectedRow = -1;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int d = i - offset + 1;
            if (d < 1 || d > days) {
                cell.setText("");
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
            boolean isSelected = day.equals(selected);
            if (isSelected) {
                selectedRow = i / 7;
            }
            cell.setBackgroundColor(isSelected ? Color.rgb(63, 127, 255) : Color.TRANSPARENT);
            cell.setTextColor(isSelected ? Color.WHITE
                    : schemeDates.containsKey(day.toString()) ? Color.rgb(224, 90, 30) : Color.DKGRAY);
        }
        for (int r = 0; r < rows.length; r++) {
            boolean inMonth = r * 7 - offset + 1 <= days;
            boolean shown = expanded ? inMonth : (selectedRow >= 0 ? r == selectedRow : r == 0);
            rows[r].setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
