/*
 * Click listener that hides the view given at construction, then hands the clicked view to click
 * tracking.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity$12 implements View.OnClickListener {
    public ButtonHideActivity$12(View targetView) {
        this.targetView = targetView;
    }

    public final View targetView;

    @Override
    public final void onClick( View v) {
        // INVISIBLE, unlike GONE, keeps the view's layout space.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
