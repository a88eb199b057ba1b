/*
 * Each click hides the view held in targetView and then reports the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity$6 implements View.OnClickListener {
    public final View targetView;

    public ButtonHideActivity$6(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // Layout space is kept, so the rest of the screen does not shift.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
