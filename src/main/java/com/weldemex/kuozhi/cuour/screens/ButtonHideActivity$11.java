/*
 * Click listener that hides its stored view and then reports the click to CdpAutoTrackHelper for
 * tracking.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity$11 implements View.OnClickListener {
    public final View targetView;

    public ButtonHideActivity$11(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // The hidden view still occupies its layout space, so siblings stay put.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
