/*
 * Hides its stored view on click, leaving the space it took in the layout, and afterwards reports
 * the clicked view through CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener15 implements View.OnClickListener {
    public final View target;

    public ClickHideListener15(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
