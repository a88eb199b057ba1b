package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Hiding comes before tracking, so the tracked view is already invisible when target is the
 * clicked view.
 */
class CheckBoxDemoHideClick5 implements View.OnClickListener {
    // the view to hide
    public final View target;
    // constructor to initialize the target
    public CheckBoxDemoHideClick5(View target) {
        this.target = target;
    }
    // This method is called when the view is clicked
    @Override
    public final void onClick(final View view) {
        // hide the target
        this.target.setVisibility(View.INVISIBLE);
        // track the click event
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
