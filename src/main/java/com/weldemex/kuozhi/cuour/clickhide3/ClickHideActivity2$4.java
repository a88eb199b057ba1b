/*
 * Click listener that makes the view it was built with invisible, so that view keeps its layout
 * space, then reports the clicked view to click tracking.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideActivity2$4 implements View.OnClickListener {
    public final View v;

    public ClickHideActivity2$4(View view) {
        this.v = view;
    }

    @Override
    public final void onClick(View view) {
        this.v.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
