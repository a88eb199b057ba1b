/*
 * Click listener that hides the view fixed at construction and then passes the clicked view to the
 * auto-track helper.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$15 implements View.OnClickListener {
    public final View targetView;

    public HideViewsActivity$15(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View clicked) {
        // INVISIBLE leaves the layout slot in place, so nothing around it moves.
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
    }
}
