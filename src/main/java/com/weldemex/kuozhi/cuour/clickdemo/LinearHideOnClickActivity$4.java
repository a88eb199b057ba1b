/*
 * Click listener that makes the view given at construction invisible, keeping its layout space,
 * then passes the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class LinearHideOnClickActivity$4 implements View.OnClickListener {
    public final View targetView;

    public LinearHideOnClickActivity$4(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View clickedView) {
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clickedView);
    }
}
