package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * An INVISIBLE view gets no taps, so once the tapped target hides, only a programmatic click
 * reaches this again.
 */
class CheckBoxDemoHideClick11 implements View.OnClickListener {

    // Variable to store the view to be hidden
    public final View target;

    // Constructor to set the view to be hidden
    public CheckBoxDemoHideClick11(View target) {
        this.target = target;
    }

    // This method will be called when the view is clicked
    @Override
    public final void onClick(final View view) {

        // Sets the view to be hidden
        this.target.setVisibility(View.INVISIBLE);

        // Helper method to track the view being clicked
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
