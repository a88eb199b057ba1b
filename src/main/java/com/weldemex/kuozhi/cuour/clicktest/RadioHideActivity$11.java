/*
 * Click listener that sets its stored target view to INVISIBLE, which keeps its layout space, and
 * then hands the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RadioHideActivity$11 implements View.OnClickListener {
    public RadioHideActivity$11(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        this.target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    public final View target;
}
