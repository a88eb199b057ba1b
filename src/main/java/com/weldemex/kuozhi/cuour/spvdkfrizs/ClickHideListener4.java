/*
 * Hides the view it was built with, keeping its layout space, then passes the clicked view to
 * CdpAutoTrackHelper to record the click.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener4 implements View.OnClickListener {
    public final View target;

    public ClickHideListener4(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
