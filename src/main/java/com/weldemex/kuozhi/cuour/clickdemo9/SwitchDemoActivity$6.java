/*
 * Click listener that hides its stored view and then reports the click for tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SwitchDemoActivity$6 implements View.OnClickListener {
    /**
     * The activity passes the view this listener is attached to, so a click hides that view.
     */
    public final View targetView;

    public SwitchDemoActivity$6(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        this.targetView.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
