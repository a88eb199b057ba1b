/*
 * Click handler that sets its target view, fixed at construction, to invisible with its space
 * kept, then passes the clicked view to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickDemoActivityTwoHideListener5 implements View.OnClickListener {
    public final View target;

    public ClickDemoActivityTwoHideListener5(View target) {
        this.target = target;
    }

    @Override

    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);

    }
}
