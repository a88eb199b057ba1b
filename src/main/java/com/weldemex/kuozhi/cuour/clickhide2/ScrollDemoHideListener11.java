/*
 * Click listener that makes its stored view invisible, then reports the clicked view for tracking.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ScrollDemoHideListener11 implements View.OnClickListener {
    public final View target;

    public ScrollDemoHideListener11(View target) {
        this.target = target;
    }

    /**
     * Hiding happens before tracking; INVISIBLE keeps the view's layout space reserved.
     */
    @Override
    public final void onClick(View v) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
