/*
 * Click handler that makes its stored target view invisible, keeping its layout space, then hands
 * the clicked view to the auto-track helper for click reporting.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickDemoActivityOneHideListener1 implements View.OnClickListener {
    public final View target;

    public ClickDemoActivityOneHideListener1(View target) {
        this.target = target;
    }

    @Override

    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);

    }
}
