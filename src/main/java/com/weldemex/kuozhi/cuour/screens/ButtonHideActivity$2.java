/*
 * Click listener that hides the view passed in at construction and reports each click to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity$2 implements View.OnClickListener {
    public final View targetView;

    public ButtonHideActivity$2(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // Its layout space is kept, so neighbouring views do not move.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
