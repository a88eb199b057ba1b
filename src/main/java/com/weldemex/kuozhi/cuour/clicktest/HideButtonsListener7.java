/*
 * Each click sets the view held since construction INVISIBLE, keeping its layout space, then
 * passes the clicked view to the click tracker.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideButtonsListener7 implements View.OnClickListener {
    public final View view;

    public HideButtonsListener7(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
