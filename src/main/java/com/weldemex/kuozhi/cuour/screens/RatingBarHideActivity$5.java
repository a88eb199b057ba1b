/*
 * Each click makes the stored view invisible, after which CdpAutoTrackHelper is told about the
 * clicked view.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RatingBarHideActivity$5 implements View.OnClickListener {
    public final View targetView;

    public RatingBarHideActivity$5(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // The hidden view still occupies its layout space.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
