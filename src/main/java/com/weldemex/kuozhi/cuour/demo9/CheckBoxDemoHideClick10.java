package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// CheckBoxDemoHideClick10 implements the OnClickListener interface
class CheckBoxDemoHideClick10 implements View.OnClickListener {
    // the view to hide
    public final View target;

    // constructor to set the target view
    public CheckBoxDemoHideClick10(View target) {
        // The target is fixed here for the listener's life; onClick never reads the clicked view
        // to decide what to hide.
        this.target = target;
    }

    // onClick method to be called when the view is clicked
    @Override
    public final void onClick(final View view) {
        // set target view visibility to invisible
        this.target.setVisibility(View.INVISIBLE);

        // call the helper method to track the view click
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
