/*
 * Shows a dialog that lets the user pick a reminder time, in hours and minutes from 00:00 to
 * 23:59, on a TimePicker wheel placed in the layout's container. The wheel opens on initialTime
 * when that holds an "H:M" pair, and on the current clock time otherwise. Each wheel move rewrites
 * selectedTime. A button tap passes selectedTime to the listener with state 2 for the left button
 * and 1 for the right button. initialTime is read only when initView runs, so it must be set
 * before that, while listener is read at tap time.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.view.picker.picker.TimePicker;
import com.weldemex.kuozhi.cuour.view.picker.utils.ConvertUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.Calendar;

public class WordBookRemindDialog extends BaseDialogFragment {
    public LinearLayout wheelContainer;
    public TextView leftButton;
    public TextView rightButton;
    /**
     * Replaced in initView by the picker's starting selection and afterwards by each wheel move,
     * so this default only shows if initView has not run.
     */
    public String selectedTime ="00:00";
    public OnclickListener listener;
    public String initialTime;

    @Override
    public final void initView(View parent) {
        wheelContainer = parent.findViewById(R.id.ll_wheelView);
        leftButton = parent.findViewById(R.id.tv_left);
        rightButton = parent.findViewById(R.id.tv_right);

        TimePicker picker = new TimePicker(getActivity(), -1, 3);
        picker.cycleDisable = false;
        // Selectable range starts at 00:00
        if (picker.timeMode == -1) {
            throw new IllegalArgumentException("Time mode invalid");
        }
        if (picker.timeMode == 4) {
            throw new IllegalArgumentException("Time out of range");
        }
        picker.startHour = 0;
        picker.startMinute = 0;
        // Each bound pair is followed by refreshHourRange, so the picker recomputes its hours
        // after the start bound and again after the end bound.
        picker.refreshHourRange();
        // Selectable range ends at 23:59
        if (picker.timeMode == -1) {
            throw new IllegalArgumentException("Time mode invalid");
        }
        if (picker.timeMode == 4) {
            throw new IllegalArgumentException("Time out of range");
        }
        picker.endHour = 23;
        picker.endMinute = 59;
        picker.refreshHourRange();

        // The current hour and minute are the fallback when initialTime is empty or has no colon.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE);

        if (!TextUtils.isEmpty(initialTime)) {
            // "07:30" splits to ["07","30"] and opens at 7:30, while "0730" gives one part and
            // falls back to now; a non-numeric part such as "ab:30" makes Integer.valueOf throw
            // NumberFormatException.
            String[] split = initialTime.split(":");
            if (split.length > 1) {
                picker.setCurrentTime(Integer.valueOf(split[0]), Integer.valueOf(split[1]));
            } else {
                picker.setCurrentTime(hour, minute);
            }
        } else {
            picker.setCurrentTime(hour, minute);
        }
        // Seeds selectedTime from the picker's selected values, because the wheel listener below
        // fires only when the user scrolls.
        selectedTime = (picker.timeMode != -1 ? picker.selectedHour : "") + ":" + (picker.timeMode != -1 ? picker.selectedMinute : "");
        picker.textSize = ConvertUtils.dpToPx(getActivity(), 15);
        picker.setOnWheelListener(new TimePicker.OnWheelListener() {
            @Override
            public void onMinuteWheeled(String minute) {
                selectedTime = (picker.timeMode != -1 ? picker.selectedHour : "") + ":" + minute;
            }

            @Override
            public void onHourWheeled(String hour) {
                selectedTime = hour + ":" + (picker.timeMode != -1 ? picker.selectedMinute : "");
            }
        });
        // The content view is created lazily on first use
        if (picker.contentView == null) {
            picker.contentView = picker.makeContentView();
        }
        // The container shows whatever content view the picker holds, made here on first use.
        wheelContainer.addView(picker.contentView);
        // Neither button dismisses the dialog here; the listener decides what to do after a tap.
        leftButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTimeChosen(2, selectedTime);
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        rightButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTimeChosen(1, selectedTime);
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_word_book_remind;
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is set in onStart, once the dialog's window exists, to 80% of the screen; a
        // 1080-pixel-wide display gives 864 pixels.
        getDialog().getWindow().setLayout((int) (0.8 * dm.widthPixels), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface OnclickListener {
        void onTimeChosen(int state,String time);
    }
}
