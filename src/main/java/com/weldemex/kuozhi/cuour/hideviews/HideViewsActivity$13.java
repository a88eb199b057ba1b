/*
 * Click listener that hides its stored view and afterwards hands the clicked view to the
 * auto-track helper.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$13 implements View.OnClickListener {
    public final View targetView;

    public HideViewsActivity$13(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View clicked) {
        // INVISIBLE keeps the view measured and placed, so neighbours do not shift.
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
    }
}
