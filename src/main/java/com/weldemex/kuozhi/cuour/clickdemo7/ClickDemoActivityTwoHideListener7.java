/*
 * On click, the stored target view turns invisible but still occupies its layout space, and the
 * clicked view is then reported through the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickDemoActivityTwoHideListener7 implements View.OnClickListener {
    public final View target;

    public ClickDemoActivityTwoHideListener7(View target) {
        this.target = target;
    }

    @Override

    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);

    }
}
