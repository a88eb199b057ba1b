/*
 * Makes the view given to its constructor invisible on click, then sends the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity$4 implements View.OnClickListener {
    public final View targetView;

    public ButtonHideActivity$4(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // The view keeps its layout slot while hidden.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
