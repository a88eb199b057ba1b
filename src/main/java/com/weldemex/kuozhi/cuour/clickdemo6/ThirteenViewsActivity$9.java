/*
 * Click listener that turns its stored target invisible and afterwards logs the click for
 * tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ThirteenViewsActivity$9 implements View.OnClickListener {
    public final View target;

    public ThirteenViewsActivity$9(View target) {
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
