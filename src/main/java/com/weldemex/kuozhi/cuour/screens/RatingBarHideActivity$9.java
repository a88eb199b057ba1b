/*
 * Hides the view it holds each time it is clicked, then reports that click to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RatingBarHideActivity$9 implements View.OnClickListener {
    public final View targetView;

    public RatingBarHideActivity$9(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // The layout keeps the view's space, so neighbours stay put.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
