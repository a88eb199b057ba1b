/*
 * Hides its stored view on each click, then passes the clicked view to CdpAutoTrackHelper for
 * tracking.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity$15 implements View.OnClickListener {
    public final View targetView;

    public ButtonHideActivity$15(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // The view stays in the layout with its space, just not drawn.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
