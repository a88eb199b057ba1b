/*
 * Click listener that hides the view fixed at construction, then reports the clicked view to the
 * auto-track helper.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$12 implements View.OnClickListener {
    public final View targetView;

    public HideViewsActivity$12(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View clicked) {
        // INVISIBLE holds the view's space, so the layout around it does not reflow.
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
    }
}
