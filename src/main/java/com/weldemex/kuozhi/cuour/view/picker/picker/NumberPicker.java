/*
 * Narrows SinglePicker to Number items; when a wheel scroll selects another item, onItemPicked
 * passes the item itself, not its index, to onWheelListener if one is set.
 */
package com.weldemex.kuozhi.cuour.view.picker.picker;

import android.app.Activity;

/** A wheel of numbers; each newly selected number goes to onWheelListener. */
public class NumberPicker extends SinglePicker<Number> {
    public interface OnWheelListener {
        void onNumberChanged(Object item);
    }

    public OnWheelListener onWheelListener;

    public NumberPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected void onItemPicked(int index, Number item) {
        if (onWheelListener != null) {
            onWheelListener.onNumberChanged(item);
        }
    }
}
