/*
 * Click listener that sets its stored view INVISIBLE, keeping its layout space, then reports the
 * clicked view to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$15 implements View.OnClickListener {
    public final View targetView;

    public HideViewsActivity$15(View view) {
        targetView = view;
    }

    @Override
    public final void onClick(View clickedView) {
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clickedView);
    }
}
