/*
 * Each click makes the stored view invisible, after which CdpAutoTrackHelper is told about the
 * clicked view.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity$13 implements View.OnClickListener {
    public final View targetView;

    public ButtonHideActivity$13(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // With INVISIBLE the view's slot in the layout stays occupied.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
