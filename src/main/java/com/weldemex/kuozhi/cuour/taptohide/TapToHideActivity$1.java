package com.weldemex.kuozhi.cuour.taptohide;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TapToHideActivity$1 implements View.OnClickListener {
    /**
     * Set once at construction. onClick hides this view, not the view passed to it.
     */
    public final View targetView;

    public TapToHideActivity$1(View view) {
        this.targetView = view;
    }

    // Hides the target view and reports the click to the tracker.
    @Override
    public final void onClick(View view) {
        // 4 is View.INVISIBLE, so the view vanishes yet keeps its layout space.
        this.targetView.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
