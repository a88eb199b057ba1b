package com.weldemex.kuozhi.cuour.view.picker.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weldemex.kuozhi.cuour.view.picker.WheelView;

import java.util.List;

/**
 * Base of the wheel pickers: the settings that their wheels share (items shown on each side of the
 * selection, divider, text size in px, cycling) and the content view that a picker makes once.
 */
public abstract class WheelPicker {
    public final Activity activity;
    public int offset = 3;
    public WheelView.DividerConfig dividerConfig;
    public View contentView;
    public int textSize;
    public boolean cycleDisable = true;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** Adds a wheel of the items, with these settings, to the row, in an equal share of its width. */
    protected WheelView addWheel(LinearLayout row, List<String> items, int index,
                                 WheelView.OnItemSelectListener listener) {
        WheelView wheel = new WheelView(activity);
        wheel.offset = offset;
        wheel.setCycleDisable(cycleDisable);
        if (dividerConfig != null) {
            wheel.setDividerConfig(dividerConfig);
        }
        if (textSize > 0) {
            wheel.paintNormal.setTextSize(textSize);
            wheel.paintSelected.setTextSize(textSize);
        }
        wheel.setItems(index, items);
        wheel.setOnItemSelectListener(listener);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
