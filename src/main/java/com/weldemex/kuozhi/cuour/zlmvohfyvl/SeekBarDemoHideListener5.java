/*
 * On each click, hides the stored view and then sends the clicked view to the click-tracking
 * helper.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SeekBarDemoHideListener5 implements View.OnClickListener {
    public final View v;

    public SeekBarDemoHideListener5(View v) {
        this.v = v;
    }

    @Override
    public final void onClick(View view) {
        // Hiding happens before tracking, so the view is already invisible when the click is
        // reported.
        v.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
