package com.weldemex.kuozhi.cuour.view.picker.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.kuozhi.cuour.view.picker.WheelView;
import com.weldemex.kuozhi.cuour.view.picker.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of items (itemStrings shows them) with a label after it. itemWidth is the wheel's
 * width in dp; -99 lets it take the row.
 */
public class SinglePicker<T> extends WheelPicker {
    public List<T> items = new ArrayList<>();
    public List<String> itemStrings = new ArrayList<>();
    public int selectedItemIndex;
    public String label = "";
    public int itemWidth = -99;
    public WheelView wheelView;

    public SinglePicker(Activity activity) {
        super(activity);
    }

    public static String formatItem(Object item) {
        return String.valueOf(item);
    }

    /** Selects the item equal to the given one; an item not in the list changes nothing. */
    public void setSelectedItem(T item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            selectedItemIndex = index;
            if (wheelView != null) {
                wheelView.setSelectedIndex(index);
            }
        }
    }

    public LinearLayout makeWheelContentView() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        wheelView = addWheel(row, itemStrings, selectedItemIndex, index -> {
            selectedItemIndex = index;
            onItemPicked(index, items.get(index));
        });
        if (itemWidth != -99) {
            wheelView.getLayoutParams().width = ConvertUtils.dpToPx(activity, itemWidth);
            ((LinearLayout.LayoutParams) wheelView.getLayoutParams()).weight = 0;
        }
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        row.addView(labelView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return row;
    }

    /** Called when a scroll of the wheel selects another item. */
    protected void onItemPicked(int index, T item) {
    }
}
