package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * INVISIBLE views receive no taps, so with target as the clicked view this fires once until
 * something shows it again.
 */
class CheckBoxDemoHideClick3 implements View.OnClickListener {
    public final View target;

    // A constructor that initializes the target view
    public CheckBoxDemoHideClick3(View target) {
        this.target = target;
    }

    // A method that implements the OnClickListener interface
    @Override
    public final void onClick(final View view) {
        // Set the visibility of the target view to invisible
        this.target.setVisibility(View.INVISIBLE);

        // Call the CdpAutoTrackHelper method to track the view click event
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
