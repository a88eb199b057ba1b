/*
 * Click listener that makes its stored view invisible and then passes the clicked view to the
 * auto-track helper.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$11 implements View.OnClickListener {
    public final View targetView;

    public HideViewsActivity$11(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View clicked) {
        // INVISIBLE keeps the layout slot, so surrounding views do not move.
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
    }
}
