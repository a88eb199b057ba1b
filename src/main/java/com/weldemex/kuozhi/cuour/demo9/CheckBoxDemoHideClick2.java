package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// This class implements the hide logic for a view
class CheckBoxDemoHideClick2 implements View.OnClickListener {
    // Declare the view to be hidden
    public final View target;
    // Initialize the view with a constructor
    public CheckBoxDemoHideClick2(View target) {
        // The constructor does not check for null; a null target would throw on the first click,
        // before tracking runs.
        this.target = target;
    }
    // On click, the view is hidden
    @Override
    public final void onClick(final View view) {
        this.target.setVisibility(View.INVISIBLE);
        // Support CDP autotrack
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
