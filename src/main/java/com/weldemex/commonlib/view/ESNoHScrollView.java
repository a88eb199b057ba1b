/*
 * Lets a vertical nested scroll view ignore mostly horizontal drags, so that child views can
 * handle them, and reports each vertical scroll offset to an optional listener. Interception keeps
 * running sums of absolute movement on each axis from ACTION_DOWN onward. On every move, those
 * totals decide whether the event reaches the normal interception logic.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class ESNoHScrollView extends NestedScrollView {

    public float                  lastTouchX;
    public float                  lastTouchY;
    /**
     * These are running sums of absolute movement per axis since the last ACTION_DOWN, reset at
     * the start of each gesture.
     */
    public float                  totalDeltaX;
    public float                  totalDeltaY;
    public OnScollChangedListener scrollChangedListener = null;

    public ESNoHScrollView(Context context) {
        super(context);
    }

    public ESNoHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ESNoHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_MOVE) {
                // Up, cancel and any other actions skip the tracking and use the default logic.
                return super.onInterceptTouchEvent(event);
            }
            float x = event.getX();
            float y = event.getY();
            // Absolute steps are summed, so back-and-forth motion counts fully; moves of +10 then
            // -10 in x add up to 20, not 0.
            totalDeltaX += Math.abs(x - lastTouchX);
            totalDeltaY += Math.abs(y - lastTouchY);
            lastTouchX = x;
            lastTouchY = y;
            // mostly horizontal movement is left to the children
            if (totalDeltaX > totalDeltaY) {
                return false;
            }
        } else {
            // A new gesture resets both totals and the reference point for the next move.
            totalDeltaY = 0;
            totalDeltaX = 0;
            lastTouchX = event.getX();
            lastTouchY = event.getY();
        }
        // Ties fall through to the default logic, including a first move with no movement, where
        // both totals are 0.
        return super.onInterceptTouchEvent(event);

    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            // Only the new top offset t is reported; the horizontal offset is not passed on.
            scrollChangedListener.onVerticalScrollChanged(t);
        }
    }

    public void setOnScollChangedListener(OnScollChangedListener listener) {
        scrollChangedListener = listener;
    }

    public interface OnScollChangedListener {
        void onVerticalScrollChanged(int scrollY);
    }

}
