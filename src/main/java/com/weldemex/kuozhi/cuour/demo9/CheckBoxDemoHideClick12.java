package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class CheckBoxDemoHideClick12 implements View.OnClickListener {

    // The view to hide
    public final View target;

    // Initialize view object in constructor
    public CheckBoxDemoHideClick12(View target) {
        this.target = target;
    }

    /**
     * Hides first, then tracks the clicked view; when that is the target, it is already invisible
     * at tracking.
     */
    @Override
    public final void onClick(final View view) {

        // Hide target view
        this.target.setVisibility(View.INVISIBLE);

        // Call helper function to track view click
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
