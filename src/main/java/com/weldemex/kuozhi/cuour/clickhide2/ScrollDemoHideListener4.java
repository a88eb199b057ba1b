/*
 * Click listener that hides the view given at construction and passes the clicked view to the
 * tracker.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ScrollDemoHideListener4 implements View.OnClickListener {
    public final View target;

    public ScrollDemoHideListener4(View target) {
        this.target = target;
    }

    /**
     * INVISIBLE keeps the view's layout space, so neighbouring views stay put.
     */
    @Override
    public final void onClick(View v) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
