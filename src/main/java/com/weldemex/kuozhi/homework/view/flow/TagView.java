/*
 * Checkable FrameLayout that wraps one tag view and adds the checked drawable state while it is
 * checked.
 */
package com.weldemex.kuozhi.homework.view.flow;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {

    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean checked;

    public TagView(Context context) {
        super(context);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra state slot so the checked state can be merged in without overflowing
        // the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean ch) {
        // Refreshes the drawable state only on an actual change, so setting the same value again
        // does nothing.
        if (this.checked != ch) {
            this.checked = ch;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * The wrapped tag is expected as the first child. With no children this returns null.
     */
    public View getTagView() {
        return getChildAt(0);
    }

}
