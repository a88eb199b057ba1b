/*
 * Click listener that holds one view and makes it INVISIBLE when clicked, which keeps its layout
 * space. It then passes the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ToggleButtonHideActivity$2 implements View.OnClickListener {

    public final View targetView;

    public ToggleButtonHideActivity$2(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View v) {
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

}
