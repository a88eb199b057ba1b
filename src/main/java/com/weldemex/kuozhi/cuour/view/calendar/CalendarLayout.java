package com.weldemex.kuozhi.cuour.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds a CalendarView, which shows only the selected day's week until expand() shows the whole
 * month.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the whole month of each CalendarView child, animating over duration ms. */
    public void expand(int duration) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                ((CalendarView) child).setExpanded(true);
                child.setAlpha(0f);
                child.animate().alpha(1f).setDuration(duration).start();
            }
        }
    }
}
