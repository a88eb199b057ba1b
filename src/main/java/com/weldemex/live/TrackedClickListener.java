/*
 * Adapts a Kotlin one-argument function to a View click listener and reports each click to
 * CdpAutoTrackHelper after the handler runs. Types 0 to 3 pass the clicked view, and any other
 * type passes Boolean true, so the handler must accept either argument.
 */
package com.weldemex.live;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import kotlin.jvm.functions.Function1;

public final class TrackedClickListener implements View.OnClickListener {
    public final int type;
    public final Function1 handler;

    public TrackedClickListener(Function1 function1, int type) {
        this.type = type;
        this.handler = function1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
                this.handler.invoke(view);
                // Tracking runs after the handler, so a handler that throws leaves the click
                // untracked.
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                this.handler.invoke(true);
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
