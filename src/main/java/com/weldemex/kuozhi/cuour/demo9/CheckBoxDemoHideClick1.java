package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Hides its target on click, then tracks the clicked view; as the activity wires it, both are the
 * same view.
 */
class CheckBoxDemoHideClick1 implements View.OnClickListener {
    // The target view
    public final View target;
    // Constructor to set the target view
    public CheckBoxDemoHideClick1(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Hide the target view
        this.target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
