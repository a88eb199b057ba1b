/*
 * Click handler that hides the target view it was constructed with, leaving its space in place,
 * then hands the clicked view to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickDemoActivityTwoHideListener8 implements View.OnClickListener {
    public final View target;

    public ClickDemoActivityTwoHideListener8(View target) {
        this.target = target;
    }

    @Override

    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);

    }
}
