/*
 * Hides the view it was built with whenever clicked, then hands the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity$12 implements View.OnClickListener {
    public final View targetView;

    public ButtonHideActivity$12(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the space reserved, so nothing else moves on screen.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
