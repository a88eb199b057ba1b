// Stand-in for the wheel picker's MultipleTextWheelPicker (com.wheelpicker, not served): one wheel
// per column of texts, side by side. Each wheel is the platform's NumberPicker; the picked
// positions and texts are read back, and a listener hears every change.
package com.wheelpicker;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class MultipleTextWheelPicker extends LinearLayout {
    private final List<NumberPicker> wheels = new ArrayList<>();
    private final List<String[]> columns = new ArrayList<>();
    private OnDataPickListener selectListener;
    private boolean fakeBoldText;

    /** data holds one list per column; defaultIndexes the first position of each column. */
    public MultipleTextWheelPicker(Context context, List<Integer> defaultIndexes, List data) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int c = 0; c < data.size(); c++) {
            Object column = data.get(c);
            List<?> items = column instanceof List ? (List<?>) column : new ArrayList<>();
            String[] texts = new String[Math.max(1, items.size())];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = i < items.size() ? String.valueOf(items.get(i)) : "";
            }
            columns.add(texts);
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setWrapSelectorWheel(false);
            if (defaultIndexes != null && c < defaultIndexes.size() && defaultIndexes.get(c) != null) {
                wheel.setValue(Math.max(0, Math.min(texts.length - 1, defaultIndexes.get(c))));
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> notifyPicked());
            wheels.add(wheel);
            addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void notifyPicked() {
        if (selectListener == null) {
            return;
        }
        StringBuilder result = new StringBuilder();
        ArrayList<Integer> positions = new ArrayList<>();
        for (int c = 0; c < wheels.size(); c++) {
            if (c > 0) {
                result.append('-');
            }
            int position = wheels.get(c).getValue();
            result.append(columns.get(c)[position]);
            positions.add(position);
        }
        selectListener.a(result.toString(), positions);
    }

    public void setmSelectListener(OnDataPickListener listener) {
        this.selectListener = listener;
    }

    public void setFakeBoldText(boolean fakeBoldText) {
        this.fakeBoldText = fakeBoldText;
        applyTextStyle();
    }

    /** The picked position of each column. */
    public int[] getPickedIndex() {
        int[] positions = new int[wheels.size()];
        for (int c = 0; c < wheels.size(); c++) {
            positions[c] = wheels.get(c).getValue();
        }
        return positions;
    }

    /** The picked text of each column. */
    public List<String> getPickedData() {
        List<String> picked = new ArrayList<>();
        for (int c = 0; c < wheels.size(); c++) {
            picked.add(columns.get(c)[wheels.get(c).getValue()]);
        }
        return picked;
    }

    public List<String> getPickedVal() {
        return getPickedData();
    }

    void applyOption(PickOption option) {
        setBackgroundColor(option.backgroundColor);
        for (NumberPicker wheel : wheels) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(option.textColor);
                if (option.selectedTextSize > 0) {
                    wheel.setTextSize(option.selectedTextSize);
                }
            }
        }
        applyTextStyle();
    }

    private void applyTextStyle() {
        for (NumberPicker wheel : wheels) {
            for (int i = 0; i < wheel.getChildCount(); i++) {
                if (wheel.getChildAt(i) instanceof android.widget.TextView) {
                    Paint paint = ((android.widget.TextView) wheel.getChildAt(i)).getPaint();
                    paint.setFakeBoldText(fakeBoldText);
                }
            }
            wheel.invalidate();
        }
    }
}
