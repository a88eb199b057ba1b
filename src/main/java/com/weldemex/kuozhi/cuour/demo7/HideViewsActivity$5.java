/*
 * Click listener that makes its stored view invisible (visibility 4 is View.INVISIBLE, so the view
 * keeps its layout space), then reports the click to the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$5 implements View.OnClickListener {
    public final View targetView;

    public HideViewsActivity$5(View view) {
        this.targetView = view;
    }

    @Override 
    public final void onClick(View view) {
        this.targetView.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
