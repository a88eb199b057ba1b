/*
 * Handles touches for several views through one mode switch. Modes 9 and 10 run the same code:
 * they stop the parent from intercepting for the whole gesture and release it on up or cancel.
 * Mode 11 and every other mode share a second body keyed on ACTION_UP.
 */
package app.touchlisteners;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Lazy;

import update.UpdateAppUtils;

/**
 * One listener class shared by many screens; every mode leaves the event unconsumed.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    // Selects which touch handler runs.
    public final int mode;

    public ViewTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 9:
                {
                    // Keep the parent from intercepting until the gesture ends.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking strips the pointer index bits, so only the action code is compared;
                    // either ACTION_UP or ACTION_CANCEL ends the gesture and lets the parent
                    // intercept again.
                    int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // Returning false leaves the event unconsumed, so the view's own touch and
                    // click handling still receive it.
                    return false;
                }
            case 10:
                {
                    // Keep the parent from intercepting until the gesture ends.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
            case 11:
                {
                    // Here the raw action is compared without a mask, which still matches
                    // ACTION_UP because that action carries no pointer index.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        Lazy lazy = UpdateAppUtils.a;
                    }
                    return false;
                }
            // Modes 0 to 8, negatives and values above 11 land here.
            default:
                {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        Lazy lazy = UpdateAppUtils.a;
                    }
                    return false;
                }
        }
    }
}
