/*
 * On click, hides the target view given at construction, leaving its space in the layout, then
 * reports the clicked view through the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickDemoActivityOneHideListener2 implements View.OnClickListener {
    public final View target;

    public ClickDemoActivityOneHideListener2(View target) {
        this.target = target;
    }

    @Override

    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);

    }
}
