package com.weldemex.kuozhi.cuour.clickdemo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SpinnerDemoActivity$1 implements View.OnClickListener {
    public final View val$target;

    public SpinnerDemoActivity$1(View view) {
        this.val$target = view;
    }

    // Hides the target view and reports the click to the tracker.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 4 is View.INVISIBLE. The view keeps its layout space, so neighbouring views do not
        // shift.
        this.val$target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
