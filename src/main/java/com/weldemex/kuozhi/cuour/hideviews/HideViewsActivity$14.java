/*
 * Click listener that makes the view given to its constructor invisible, then reports the click to
 * the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$14 implements View.OnClickListener {
    public final View targetView;

    public HideViewsActivity$14(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View clicked) {
        // INVISIBLE reserves layout space, so surrounding views stay put.
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
    }
}
