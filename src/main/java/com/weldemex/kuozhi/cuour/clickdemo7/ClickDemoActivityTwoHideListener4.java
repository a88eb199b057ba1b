/*
 * Hides its stored target view on click, keeping the space it occupies, and then reports the
 * clicked view through the auto-track helper's click tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickDemoActivityTwoHideListener4 implements View.OnClickListener {
    public final View target;

    public ClickDemoActivityTwoHideListener4(View target) {
        this.target = target;
    }

    @Override

    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);

    }
}
