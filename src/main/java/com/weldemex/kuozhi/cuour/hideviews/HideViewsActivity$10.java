/*
 * Click listener that hides the view given at construction, then reports the clicked view to the
 * auto-track helper.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$10 implements View.OnClickListener {
    public final View targetView;

    public HideViewsActivity$10(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View clicked) {
        // INVISIBLE still reserves layout space, so nearby views stay where they are.
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
    }
}
