/*
 * Routes each touch event on its view to AgoraEduHandComponent.handleTouch for the held component
 * and returns true, which consumes the event so the view's own onTouchEvent handling does not run.
 */
package com.evdedex.edu.component.options;

import android.view.MotionEvent;
import android.view.View;

public final class HandComponentTouchListener implements View.OnTouchListener {
    public final AgoraEduHandComponent component;

    public HandComponentTouchListener(AgoraEduHandComponent component) {
        this.component = component;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AgoraEduHandComponent.handleTouch(this.component, event);
        return true;
    }
}
