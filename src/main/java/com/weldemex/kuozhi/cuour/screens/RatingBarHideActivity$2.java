/*
 * On each click, hides the view it was built with, then records the click through
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RatingBarHideActivity$2 implements View.OnClickListener {
    public final View targetView;

    public RatingBarHideActivity$2(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE rather than GONE, so the layout does not reflow.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
