/*
 * Keeps the selected year, month and day as indexes into three string lists, and keeps dayList
 * matching the selected year and month. Each change of year or month, from setSelectedDate or from
 * a wheel, goes through refreshDays, which refills dayList and clamps the day index. The wheels
 * exist only after makeDateContentView; before that the indexes alone are kept, and they seed the
 * wheels when these are made.
 */
package com.weldemex.kuozhi.cuour.view.picker.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.weldemex.kuozhi.cuour.view.picker.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels (values zero-padded, month from 1), from this year to ten years on.
 * dateMode 0 shows all three, 1 year and month, 2 month and day. A scroll of a wheel goes to
 * onWheelListener; setSelectedDate moves the wheels without it.
 */
public class DatePicker extends WheelPicker {
    public interface OnWheelListener {
        void onYearScrolled(int index, String year);

        void onMonthScrolled(int index, String month);

        void onDayScrolled(int index, String day);
    }

    public final int dateMode;
    public final List<String> yearList = new ArrayList<>();
    public final List<String> monthList = new ArrayList<>();
    public final List<String> dayList = new ArrayList<>();
    public int selectedYearIndex;
    public int selectedMonthIndex;
    public int selectedDayIndex;
    public OnWheelListener onWheelListener;
    private WheelView yearView;
    private WheelView monthView;
    private WheelView dayView;

    /** timeMode -1: no time wheels, the only kind this picker makes. */
    public DatePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.dateMode = dateMode;
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Eleven years: the current one through ten years on.
        for (int y = year; y <= year + 10; y++) {
            yearList.add(String.valueOf(y));
        }
        for (int m = 1; m <= 12; m++) {
            monthList.add(fillZero(m));
        }
        refreshDays();
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return yearList.get(selectedYearIndex);
    }

    public String getSelectedMonth() {
        return monthList.get(selectedMonthIndex);
    }

    /** Selects the date; a year outside the wheel's years changes nothing. */
    public void setSelectedDate(int year, int month, int day) {
        int yearIndex = yearList.indexOf(String.valueOf(year));
        if (yearIndex < 0) {
            return;
        }
        selectedYearIndex = yearIndex;
        // The month is clamped to 0..11; the day only at 0 here, since refreshDays caps it by the
        // month's length.
        selectedMonthIndex = Math.max(0, Math.min(month - 1, 11));
        selectedDayIndex = Math.max(0, day - 1);
        refreshDays();
        // All three wheels are made together, so yearView standing for all is enough; dayView
        // already got its update through refreshDays.
        if (yearView != null) {
            yearView.setSelectedIndex(selectedYearIndex);
            monthView.setSelectedIndex(selectedMonthIndex);
        }
    }

    /** Fills dayList with the days of the selected month, keeping the day index inside it. */
    private void refreshDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // selectedMonthIndex is zero-based like java.util.Calendar's month, so it goes in
        // unchanged.
        calendar.set(Integer.parseInt(getSelectedYear()), selectedMonthIndex, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayList.clear();
        for (int d = 1; d <= days; d++) {
            dayList.add(fillZero(d));
        }
        // Keeps the day number where it exists, else the last day: index 30 (the 31st) in April
        // becomes 29. dayView gets the same dayList object back, so the wheel shows the refilled
        // list.
        selectedDayIndex = Math.min(selectedDayIndex, days - 1);
        if (dayView != null) {
            dayView.setItems(selectedDayIndex, dayList);
        }
    }

    public LinearLayout makeDateContentView() {
        LinearLayout row = new LinearLayout(activity);
        yearView = addWheel(row, yearList, selectedYearIndex, index -> {
            selectedYearIndex = index;
            // Days are rebuilt before the listener runs, so it already sees the new dayList.
            refreshDays();
            if (onWheelListener != null) {
                onWheelListener.onYearScrolled(index, yearList.get(index));
            }
        });
        monthView = addWheel(row, monthList, selectedMonthIndex, index -> {
            selectedMonthIndex = index;
            refreshDays();
            if (onWheelListener != null) {
                onWheelListener.onMonthScrolled(index, monthList.get(index));
            }
        });
        dayView = addWheel(row, dayList, selectedDayIndex, index -> {
            selectedDayIndex = index;
            if (onWheelListener != null) {
                onWheelListener.onDayScrolled(index, dayList.get(index));
            }
        });
        // The month wheel always shows; mode 2 hides the year wheel and mode 1 the day wheel.
        yearView.setVisibility(dateMode == 2 ? View.GONE : View.VISIBLE);
        dayView.setVisibility(dateMode == 1 ? View.GONE : View.VISIBLE);
        return row;
    }
}
