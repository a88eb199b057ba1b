/*
 * Click handler: the stored target becomes invisible but keeps its layout space, and the clicked
 * view is then passed to the auto-track helper for reporting.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickDemoActivityTwoHideListener3 implements View.OnClickListener {
    public final View target;

    public ClickDemoActivityTwoHideListener3(View target) {
        this.target = target;
    }

    @Override

    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);

    }
}
