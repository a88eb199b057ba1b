/*
 * Routes touch events to BrowserWindow's move or scale handler by action code and hands the
 * handler's boolean back to Android, which treats true as the event being consumed.
 */
package com.baijiayun.liveuibase.toolbox.browser;

import android.view.MotionEvent;
import android.view.View;

public final class BrowserTouchListener implements android.view.View.OnTouchListener {
    public final int action;
    public final BrowserWindow window;

    public BrowserTouchListener(BrowserWindow window, int action) {
        this.action = action;
        this.window = window;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // When the handler returns true, the view's own onTouchEvent is not called for this event.
        switch (this.action) {
            case 0: {
                return BrowserWindow.handleMoveTouch(this.window, view, motionEvent);
            }
            default: {
                return BrowserWindow.handleScaleTouch(this.window, view, motionEvent);
            }
        }
    }
}
