package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Repeat onClick calls leave the target INVISIBLE, with no change, but still track the click every
 * time.
 */
class CheckBoxDemoHideClick7 implements View.OnClickListener {
    public final View target;

    // Constructor to initialize the target view
    public CheckBoxDemoHideClick7(View target) {
        this.target = target;
    }

    // onClick method to handle the click event of the view
    @Override
    public final void onClick(final View view) {
        // setVisibility method to change visibility of view
        this.target.setVisibility(View.INVISIBLE);

        // code for auto-tracking the click event
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
