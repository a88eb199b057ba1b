/*
 * Click listener holding one view: a click first makes that view invisible, then hands the clicked
 * view to CdpAutoTrackHelper for tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideFewViewsActivity$3 implements View.OnClickListener {
    public final View targetView;

    public HideFewViewsActivity$3(View view) {
        targetView = view;
    }

    @Override
    public final void onClick(View clickedView) {
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clickedView);
    }
}
