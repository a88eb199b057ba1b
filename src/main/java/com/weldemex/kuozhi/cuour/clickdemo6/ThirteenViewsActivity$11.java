/*
 * Click listener that turns its stored target invisible and afterwards logs the click through
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ThirteenViewsActivity$11 implements View.OnClickListener {
    public final View target;

    public ThirteenViewsActivity$11(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 4 = View.INVISIBLE
        this.target.setVisibility(4);
        // Runs after the hide and is given the clicked view, which in the activity equals target.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
