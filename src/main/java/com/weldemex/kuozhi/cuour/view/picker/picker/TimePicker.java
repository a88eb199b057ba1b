/*
 * Shows a 24-hour time as two wheels of zero-padded strings, hours then minutes, where the minutes
 * on offer depend on the selected hour. The constructor fills hourList from 0 to 23, so if
 * startHour or endHour changes, refreshHourRange must run before makeContentView. makeContentView
 * first fits selectedMinute to the selected hour and then adds both wheels. Scrolling the hour
 * refills minuteList in place and passes it to the minute wheel, which may move selectedMinute.
 */
package com.weldemex.kuozhi.cuour.view.picker.picker;

import android.app.Activity;
import android.widget.LinearLayout;

import com.weldemex.kuozhi.cuour.view.picker.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hour and minute wheels (24-hour, zero-padded) between startHour:startMinute and
 * endHour:endMinute. selectedHour and selectedMinute follow the wheels, whose scrolls go to
 * onWheelListener.
 */
public class TimePicker extends WheelPicker {
    public interface OnWheelListener {
        void onHourWheeled(String hour);

        void onMinuteWheeled(String minute);
    }

    public final int timeMode;
    public int startHour;
    public int startMinute;
    public int endHour = 23;
    public int endMinute = 59;
    public String selectedHour = "00";
    public String selectedMinute = "00";
    public final List<String> hourList = new ArrayList<>();
    public final List<String> minuteList = new ArrayList<>();
    public OnWheelListener onWheelListener;
    private WheelView minuteView;

    /** dateMode -1: no date wheels; timeMode 3: the 24-hour clock. */
    public TimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.timeMode = timeMode;
        refreshHourRange();
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    /** Fills the hours from startHour to endHour. */
    public void refreshHourRange() {
        hourList.clear();
        for (int h = startHour; h <= endHour; h++) {
            hourList.add(fillZero(h));
        }
    }

    /**
     * Only sets the selection strings, without checking them against the range; the wheels show
     * them at the next makeContentView.
     */
    public void setCurrentTime(int hour, int minute) {
        selectedHour = fillZero(hour);
        selectedMinute = fillZero(minute);
    }

    /** Fills the minutes that the selected hour allows, keeping the selected minute if it is one. */
    private int refreshMinutes() {
        int hour = Integer.parseInt(selectedHour);
        minuteList.clear();
        // With startHour 8, startMinute 30, endHour 18 and endMinute 15, hour 8 gives 30 to 59,
        // hour 18 gives 00 to 15, and any other hour gives 00 to 59.
        for (int m = hour == startHour ? startMinute : 0; m <= (hour == endHour ? endMinute : 59); m++) {
            minuteList.add(fillZero(m));
        }
        // A minute that is not in the list gives -1, so the first allowed minute is taken: "10" at
        // hour 8 above becomes "30".
        int index = Math.max(0, minuteList.indexOf(selectedMinute));
        selectedMinute = minuteList.isEmpty() ? selectedMinute : minuteList.get(index);
        return index;
    }

    public LinearLayout makeContentView() {
        LinearLayout row = new LinearLayout(activity);
        int minuteIndex = refreshMinutes();
        addWheel(row, hourList, Math.max(0, hourList.indexOf(selectedHour)), index -> {
            selectedHour = hourList.get(index);
            // refreshMinutes has already refilled minuteList and moved selectedMinute, and the
            // index it returns is where the minute wheel lands.
            minuteView.setItems(refreshMinutes(), minuteList);
            if (onWheelListener != null) {
                onWheelListener.onHourWheeled(selectedHour);
            }
        });
        minuteView = addWheel(row, minuteList, minuteIndex, index -> {
            selectedMinute = minuteList.get(index);
            if (onWheelListener != null) {
                onWheelListener.onMinuteWheeled(selectedMinute);
            }
        });
        return row;
    }
}
