/*
 * Click listener that sets its stored view to INVISIBLE and then reports the view that received
 * the click to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.view.View;

class ToggleHideClickListener6 implements View.OnClickListener {

    public final View target;

    public ToggleHideClickListener6(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        this.target.setVisibility(View.INVISIBLE);
        com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
