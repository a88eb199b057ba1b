/*
 * Click listener that sets the view it was built with to INVISIBLE (4), which keeps its layout
 * space, then reports the click for tracking.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TapToHideActivity$3 implements View.OnClickListener {
    public final View targetView;

    public TapToHideActivity$3(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        this.targetView.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
