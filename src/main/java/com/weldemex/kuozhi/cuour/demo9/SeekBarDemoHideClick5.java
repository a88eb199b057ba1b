package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The target is fixed at construction; the clicked view passed to onClick may differ and is what
 * gets tracked.
 */
class SeekBarDemoHideClick5 implements View.OnClickListener {
    // The target view
    public final View target;
    // Constructor for the class
    public SeekBarDemoHideClick5(View target) {
        this.target = target;
    }
    // This method is called when the view is clicked
    @Override
    public final void onClick(final View view) {
        // Make the target view invisible
        this.target.setVisibility(View.INVISIBLE);
        // Call the tracking helper
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
