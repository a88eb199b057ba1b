/*
 * Click listener that hides the view given at construction, then records the click through
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity$14 implements View.OnClickListener {
    public final View targetView;

    public ButtonHideActivity$14(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps its layout space, so the layout does not reflow.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
