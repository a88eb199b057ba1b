/*
 * Click listener that hides its stored view and then passes the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RatingBarHideActivity$7 implements View.OnClickListener {
    public final View targetView;

    public RatingBarHideActivity$7(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // Its layout space is kept, so nothing else shifts on screen.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
