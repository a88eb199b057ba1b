package com.weldemex.kuozhi.cuour.clickdemo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RadioButtonDemoActivity$1 implements View.OnClickListener {
    public final View val$target;

    public RadioButtonDemoActivity$1(View view) {
        this.val$target = view;
    }

    // Hides the target view and reports the click to the tracker.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 4 is View.INVISIBLE. The view keeps its space, so the other views do not move.
        this.val$target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
