package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SeekBarDemoHideClick4 implements View.OnClickListener {
    // variable to store the target view
    public final View target;
    // Constructor to initialize the target view
    public SeekBarDemoHideClick4(View target) {
        this.target = target;
    }
    // onClick method to hide the target view
    @Override
    public final void onClick(final View view) {
        // Hiding runs before tracking, so tracking sees the view already invisible when target is
        // the clicked view.
        this.target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
