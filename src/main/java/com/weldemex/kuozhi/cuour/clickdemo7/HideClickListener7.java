/*
 * Click listener that makes a fixed target view invisible, keeping its layout space, then passes
 * the clicked view to CdpAutoTrackHelper.trackViewOnClick for tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideClickListener7 implements View.OnClickListener {

    public final View targetView;

    public HideClickListener7(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View v) {
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
