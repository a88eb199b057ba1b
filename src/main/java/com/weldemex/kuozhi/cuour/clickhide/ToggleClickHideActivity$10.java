package com.weldemex.kuozhi.cuour.clickhide;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Hides the bound view on click and reports the click to analytics.
class ToggleClickHideActivity$10 implements View.OnClickListener {
    public final View view;

    public ToggleClickHideActivity$10(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        // Hides the captured view rather than the argument; INVISIBLE keeps its layout space, so
        // siblings do not shift.
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clicked);
    }
}
