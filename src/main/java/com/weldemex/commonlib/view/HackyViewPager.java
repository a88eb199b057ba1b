/*
 * Keeps touch gestures inside a pager from being taken by its parents and stops the pager from
 * accepting a click listener. On every event except ACTION_UP, each of the three touch entry
 * points asks the parent chain not to intercept. As a result, an enclosing scroll view or pager
 * does not take over the drag.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is ignored, so the pager stays without one.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // Do nothing
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (ev.getAction() != MotionEvent.ACTION_UP && parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (event.getAction() != MotionEvent.ACTION_UP && parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (event.getAction() != MotionEvent.ACTION_UP && parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
