/*
 * On click, makes the constructor's view invisible, then reports the clicked view through
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity$16 implements View.OnClickListener {
    public final View targetView;

    public ButtonHideActivity$16(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE, unlike GONE, leaves the layout space in place.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
