/*
 * Click listener that sets the view given to its constructor to INVISIBLE on every click, then
 * passes the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.hideview;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewActivity$13 implements View.OnClickListener {
    public final View targetView;

    public HideViewActivity$13(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
