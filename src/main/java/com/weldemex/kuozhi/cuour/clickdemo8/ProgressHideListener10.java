package com.weldemex.kuozhi.cuour.clickdemo8;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Hides the target view on click and reports the click to the auto-tracker.
class ProgressHideListener10 implements View.OnClickListener {
    public final View target;

    public ProgressHideListener10(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the layout space. The view reported below is v, which may differ from
        // target.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

}
