package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Click listener that hides a view
class CheckBoxDemoHideClick6 implements View.OnClickListener {
    // This is the view that will be hidden on click
    public final View target;

    // This is the constructor for the onClickListener
    public CheckBoxDemoHideClick6(View target) {
        // Only the target is stored; the clicked view comes from onClick, and that one, not the
        // target, is tracked.
        this.target = target;
    }

    // This is the method that is called when the view is clicked
    @Override
    public final void onClick(final View view) {
        // Hide the target view
        this.target.setVisibility(View.INVISIBLE);

        // Enable auto-tracking of the click
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
