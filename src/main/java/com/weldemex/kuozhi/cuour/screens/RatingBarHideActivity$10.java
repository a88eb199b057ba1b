/*
 * Click listener that makes its stored view invisible and then passes the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RatingBarHideActivity$10 implements View.OnClickListener {
    public final View targetView;

    public RatingBarHideActivity$10(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // The view keeps its slot in the layout while hidden.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
