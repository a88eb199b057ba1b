/*
 * Listener hiding the view it was built with, then forwarding the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SmallHideButtonListener3 implements View.OnClickListener {
    /**
     * button need not be the clicked view v.
     */
    public final View button; public SmallHideButtonListener3(View btn) { this.button = btn; }
    @Override
    public final void onClick(View v) {
        button.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
