// Stand-in for the live-show UI's clear-screen container (com.baijiayun.liveshow.ui.view.clearscreen.ClearScreenLayout):
// a FrameLayout whose content a horizontal swipe (when dragging is enabled) or close() slides out of
// sight and open() brings back, telling its drag listeners.
package com.baijiayun.liveshow.ui.view.clearscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ClearScreenLayout extends FrameLayout {
    public interface DragListener {
        void onDragToIn(View dragView);

        void onDragToOut(View dragView);

        void onDragging(View dragView, float offset);

        void onDragStateChanged(int state);
    }

    private final List<DragListener> dragListeners = new ArrayList<>();
    private final int touchSlop;
    private boolean dragEnabled;
    private boolean open = true;
    private float downX;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void enableDrag(boolean enable) {
        dragEnabled = enable;
    }

    public void addDragListener(DragListener listener) {
        dragListeners.add(listener);
    }

    public boolean isOpen() {
        return open;
    }

    /** Brings the content back into sight. */
    public void open() {
        slide(true);
    }

    /** Slides the content out of sight (the screen is cleared). */
    public void close() {
        slide(false);
    }

    private void slide(boolean toOpen) {
        open = toOpen;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationX(toOpen ? 0 : getWidth());
            for (DragListener listener : dragListeners) {
                if (toOpen) {
                    listener.onDragToIn(child);
                } else {
                    listener.onDragToOut(child);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!dragEnabled) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled) {
            return super.onTouchEvent(event);
        }
        float offset = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < getChildCount(); i++) {
                    for (DragListener listener : dragListeners) {
                        listener.onDragging(getChildAt(i), offset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A swipe to the right clears the screen, one to the left brings it back.
                if (Math.abs(offset) > touchSlop) {
                    slide(offset < 0);
                }
                for (DragListener listener : dragListeners) {
                    listener.onDragStateChanged(0);
                }
                return true;
            default:
                return true;
        }
    }
}
