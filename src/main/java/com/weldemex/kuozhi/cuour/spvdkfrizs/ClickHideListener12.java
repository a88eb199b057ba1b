/*
 * Makes the view passed to its constructor invisible when clicked, keeping its layout space, then
 * sends the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener12 implements View.OnClickListener {
    public final View target;

    public ClickHideListener12(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
