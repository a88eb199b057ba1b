/*
 * Hides the stored target view upon a click, then reports that click to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener16 implements View.OnClickListener {
    public final View target;

    public HideOnClickListener16(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The target is final, so one listener always hides the same view.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
