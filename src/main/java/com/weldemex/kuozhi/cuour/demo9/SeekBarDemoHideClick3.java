package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * An INVISIBLE view receives no taps, so with target as the clicked view this fires once until it
 * is shown again.
 */
class SeekBarDemoHideClick3 implements View.OnClickListener {
    public final View target;
    // Initialize the target view
    public SeekBarDemoHideClick3(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Hide the view
        this.target.setVisibility(View.INVISIBLE);
        // Add the following code to support the AutoTracking feature
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
