package com.weldemex.kuozhi.cuour.gensee.click;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that calls its callback when two taps land within a short interval.
 * It never consumes the event, so the view's own click and drag handling still runs.
 */
public class OnDoubleClick implements View.OnTouchListener {
    private static final long INTERVAL_MILLIS = 300;
    private final DoubleClickCallback callback;
    private long lastDownTime;

    public OnDoubleClick(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long now = event.getEventTime();
            if (lastDownTime != 0 && now - lastDownTime < INTERVAL_MILLIS) {
                lastDownTime = 0;
                if (callback != null) {
                    callback.onDoubleClick();
                }
            } else {
                lastDownTime = now;
            }
        }
        return false;
    }

    public interface DoubleClickCallback {
        void onDoubleClick();
    }
}
