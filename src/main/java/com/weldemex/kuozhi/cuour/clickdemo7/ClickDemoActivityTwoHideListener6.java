/*
 * When clicked, makes the target view passed to its constructor invisible while keeping its layout
 * space, then reports the clicked view through the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickDemoActivityTwoHideListener6 implements View.OnClickListener {
    public final View target;

    public ClickDemoActivityTwoHideListener6(View target) {
        this.target = target;
    }

    @Override

    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);

    }
}
