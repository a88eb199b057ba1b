/*
 * Click listener that makes its stored target invisible, then reports the click to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ThirteenViewsActivity$2 implements View.OnClickListener {
    public final View target;

    public ThirteenViewsActivity$2(View target) {
        this.target = target;
    }

    /**
     * INVISIBLE keeps the view's layout space, so neighbouring views do not shift.
     */
    @Override
    public final void onClick(View view) {
        // 4 = View.INVISIBLE
        this.target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
