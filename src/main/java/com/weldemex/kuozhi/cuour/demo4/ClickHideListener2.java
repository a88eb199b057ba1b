/*
 * Holds one view and, on click, sets it INVISIBLE before recording the click with
 * CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener2 implements View.OnClickListener {
    public final View view;

    public ClickHideListener2(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Hiding comes before tracking, so the view is already invisible when the track call runs.
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
