package com.weldemex.kuozhi.cuour.view.picker.picker;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.kuozhi.cuour.view.picker.WheelView;

import java.util.ArrayList;

/**
 * Hour and minute wheels between a start and an end time. The selection is kept as two-digit
 * strings; the wheels are built by makeContentView.
 */
public class TimePicker {
    public interface OnWheelListener {
        void onHourWheeled(String hour);

        void onMinuteWheeled(String minute);
    }

    public final Activity activity;
    /** -1 means no time is picked; the callers refuse that mode. */
    public int timeMode;
    public boolean cycleDisable = true;
    public int startHour;
    public int startMinute;
    public int endHour = 23;
    public int endMinute = 59;
    public String selectedHour = "00";
    public String selectedMinute = "00";
    /** In px; 0 keeps the wheels' own size. */
    public int textSize;
    public View contentView;
    private final ArrayList<String> hours = new ArrayList<>();
    private final ArrayList<String> minutes = new ArrayList<>();
    private OnWheelListener onWheelListener;

    /** The date part (dateMode) is not shown by this picker. */
    public TimePicker(Activity activity, int dateMode, int timeMode) {
        this.activity = activity;
        this.timeMode = timeMode;
        refreshHourRange();
    }

    public void refreshHourRange() {
        hours.clear();
        for (int hour = startHour; hour <= endHour; hour++) {
            hours.add(fillZero(hour));
        }
    }

    private void refreshMinuteRange(int hour) {
        minutes.clear();
        int last = hour == endHour ? endMinute : 59;
        for (int minute = hour == startHour ? startMinute : 0; minute <= last; minute++) {
            minutes.add(fillZero(minute));
        }
    }

    public void setCurrentTime(int hour, int minute) {
        selectedHour = fillZero(hour);
        selectedMinute = fillZero(minute);
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public View makeContentView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        WheelView hourView = makeWheel();
        WheelView minuteView = makeWheel();
        int hourIndex = Math.max(0, hours.indexOf(selectedHour));
        selectedHour = hours.get(hourIndex);
        hourView.setItems(hourIndex, hours);
        refreshMinuteRange(Integer.parseInt(selectedHour));
        int minuteIndex = Math.max(0, minutes.indexOf(selectedMinute));
        selectedMinute = minutes.get(minuteIndex);
        minuteView.setItems(minuteIndex, minutes);
        hourView.setOnItemSelectListener(index -> {
            selectedHour = hours.get(index);
            refreshMinuteRange(Integer.parseInt(selectedHour));
            int kept = Math.max(0, minutes.indexOf(selectedMinute));
            selectedMinute = minutes.get(kept);
            minuteView.setItems(kept, minutes);
            if (onWheelListener != null) {
                onWheelListener.onHourWheeled(selectedHour);
                onWheelListener.onMinuteWheeled(selectedMinute);
            }
        });
        minuteView.setOnItemSelectListener(index -> {
            selectedMinute = minutes.get(index);
            if (onWheelListener != null) {
                onWheelListener.onMinuteWheeled(selectedMinute);
            }
        });
        TextView colon = new TextView(activity);
        colon.setText(":");
        colon.setTextSize(TypedValue.COMPLEX_UNIT_PX, hourView.paintSelected.getTextSize());
        layout.addView(hourView);
        layout.addView(colon);
        layout.addView(minuteView);
        return layout;
    }

    private WheelView makeWheel() {
        WheelView wheel = new WheelView(activity);
        wheel.setCycleDisable(cycleDisable);
        if (textSize > 0) {
            wheel.paintNormal.setTextSize(textSize);
            wheel.paintSelected.setTextSize(textSize);
        }
        return wheel;
    }

    private static String fillZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
