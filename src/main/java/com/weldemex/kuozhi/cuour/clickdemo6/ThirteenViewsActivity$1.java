/*
 * Click listener that makes its stored target invisible, then reports the click to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ThirteenViewsActivity$1 implements View.OnClickListener {
    public final View target;

    public ThirteenViewsActivity$1(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 4 = View.INVISIBLE
        this.target.setVisibility(4);
        // Tracking gets the clicked view, which the activity makes the same object as target.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
