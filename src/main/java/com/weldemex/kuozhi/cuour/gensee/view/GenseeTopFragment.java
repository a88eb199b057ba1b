/*
 * Turns touches on a FrameLayout into player callbacks through a GestureDetector. onDown resets
 * gesture, and the first scroll fixes it to seek, brightness or volume for the rest of that touch.
 * On up or cancel, onTouchEvent reports the end and, for a seek, asks the listener to apply the
 * offset. All callbacks are skipped while no listener is set.
 */
package com.weldemex.kuozhi.cuour.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.weldemex.kuozhi.cuour.gensee.view.listener.GenseePlayerListener;

/**
 * The player's big area. It turns touches into player gestures: a tap, a long press, a vertical
 * swipe on the left half (brightness) or the right half (volume), and a horizontal swipe (seek).
 */
public class GenseeTopFragment extends FrameLayout {
    private static final int NONE = 0;
    private static final int VOLUME = 1;
    private static final int BRIGHTNESS = 2;
    private static final int SEEK = 3;

    private GenseePlayerListener genseePlayerListener;
    private final GestureDetector gestureDetector;
    /**
     * Gesture type of the current touch: NONE until the first scroll decides it.
     */
    private int gesture = NONE;

    public GenseeTopFragment(Context context) {
        this(context, null);
    }

    public GenseeTopFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                gesture = NONE;
                if (genseePlayerListener != null) {
                    genseePlayerListener.onGestureStart();
                }
                // Returning true makes onTouchEvent claim the down event; without that, the view
                // would get no further events of the touch.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (genseePlayerListener != null) {
                    genseePlayerListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (genseePlayerListener != null) {
                    genseePlayerListener.onPlayToggle();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (genseePlayerListener != null) {
                    genseePlayerListener.onLongPress();
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || genseePlayerListener == null) {
                    return false;
                }
                if (gesture == NONE) {
                    // The direction comes from the total movement since the down. A move of 40
                    // right and 10 down picks SEEK. A move of 10 right and 40 down that starts at
                    // x 300 on a view 1000 wide picks BRIGHTNESS, since 300 is below 500.
                    if (Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
                        gesture = SEEK;
                    } else {
                        gesture = e1.getX() < getWidth() / 2f ? BRIGHTNESS : VOLUME;
                    }
                }
                // The listener gets e1 and e2, so it works from the swipe's total offset, not from
                // distanceX and distanceY.
                if (gesture == SEEK) {
                    genseePlayerListener.onSeekGesture(e1, e2);
                } else if (gesture == BRIGHTNESS) {
                    genseePlayerListener.onBrightnessGesture(e1, e2);
                } else {
                    genseePlayerListener.onVolumeGesture(e1, e2);
                }
                return true;
            }
        });
    }

    public void setGenseePlayerListener(GenseePlayerListener listener) {
        genseePlayerListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && genseePlayerListener != null) {
            genseePlayerListener.onGestureEnd();
            // gesture is not reset here; the next onDown clears it, so this check reads the type
            // decided during this touch.
            if (gesture == SEEK) {
                genseePlayerListener.seekByGestureOffset();
            }
        }
        return handled || super.onTouchEvent(event);
    }
}
