/*
 * On a click, makes the stored target view invisible while keeping its layout space, then hands
 * the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener10 implements View.OnClickListener {
    public final View target;

    public ClickHideListener10(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
