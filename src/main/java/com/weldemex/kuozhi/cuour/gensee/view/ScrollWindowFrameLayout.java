package com.weldemex.kuozhi.cuour.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The player's small window. While touch moving is on (setIsOnTouchEvent, the live screen turns it
 * on in full screen) it can be dragged within its parent; a touch that does not move is a click.
 * Switching between full screen and not puts it back at its anchored place.
 */
public class ScrollWindowFrameLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean screenFull;
    private boolean isOnTouchEvent;

    public ScrollWindowFrameLayout(Context context) {
        this(context, null);
    }

    public ScrollWindowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The video and document surfaces inside take no touches of their own.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (isOnTouchEvent && !dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    moveBy(dx, dy);
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setScreenFull(boolean screenFull) {
        if (this.screenFull != screenFull) {
            this.screenFull = screenFull;
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    public void setIsOnTouchEvent(boolean isOnTouchEvent) {
        this.isOnTouchEvent = isOnTouchEvent;
    }

    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        float x = getTranslationX() + dx;
        float y = getTranslationY() + dy;
        if (parent != null) {
            // Keeps the window inside its parent.
            x = Math.max(-getLeft(), Math.min(x, parent.getWidth() - getRight()));
            y = Math.max(-getTop(), Math.min(y, parent.getHeight() - getBottom()));
        }
        setTranslationX(x);
        setTranslationY(y);
    }
}
