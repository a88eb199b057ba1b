/*
 * Click listener that hides the view handed to its constructor, then passes the clicked view on to
 * the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$1 implements View.OnClickListener {
    public final View targetView;

    public HideViewsActivity$1(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View clicked) {
        // INVISIBLE keeps the view's layout space, so nearby views do not shift.
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
    }
}
