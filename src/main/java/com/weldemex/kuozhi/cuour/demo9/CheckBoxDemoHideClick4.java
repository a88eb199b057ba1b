package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Implementing a custom onClickListener that hides a view
class CheckBoxDemoHideClick4 implements View.OnClickListener {
    // The 'target' is the view that will be hidden on click
    public final View target;

    // The constructor takes the 'target' view as a parameter and initializes the class
    public CheckBoxDemoHideClick4(View target) {
        // Target is final, so each listener hides the same view for its whole life; a different
        // view needs a new listener.
        this.target = target;
    }

    // The onClick() method is called when the view is clicked
    @Override
    public final void onClick(final View view) {
        // Setting the target view to be invisible
        this.target.setVisibility(View.INVISIBLE);
        // Registering this click event in the CDP auto-track helper
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
