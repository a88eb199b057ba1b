/*
 * Hides targetView whenever a click arrives, then hands the clicked view to CdpAutoTrackHelper for
 * tracking.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RatingBarHideActivity$3 implements View.OnClickListener {
    public final View targetView;

    public RatingBarHideActivity$3(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // Layout space is kept, so surrounding views stay where they are.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
