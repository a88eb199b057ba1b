package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * A null target is not checked; the first click would then throw before the tracking call runs.
 */
class CheckBoxDemoHideClick9 implements View.OnClickListener {
    // Declare the target view
    public final View target;

    // Constructor to set the target view
    public CheckBoxDemoHideClick9(View target) {
        // Set the target view
        this.target = target;
    }

    // Override the onClick method from the View.OnClickListener interface
    @Override
    public final void onClick(final View view) {
        // Set the target view to be invisible
        this.target.setVisibility(View.INVISIBLE);

        // Track the view that was clicked
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
