/*
 * Hides the view handed to its constructor on every click, then reports the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity$1 implements View.OnClickListener {
    public final View targetView;

    public ButtonHideActivity$1(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the view's layout space, so neighbouring views do not shift.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
