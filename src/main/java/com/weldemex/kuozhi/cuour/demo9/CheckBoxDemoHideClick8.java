package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * INVISIBLE keeps the target's layout space, unlike GONE, so neighbouring views stay where they
 * are.
 */
class CheckBoxDemoHideClick8 implements View.OnClickListener {
    public final View target;

    // Constructor to initialize the target view
    public CheckBoxDemoHideClick8(View target) {
        this.target = target;
    }

    // onClick method to handle the click event
    @Override
    public final void onClick(final View view) {
        // Set target visibility to invisible
        this.target.setVisibility(View.INVISIBLE);

        // Track view click event
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
