/*
 * Click listener that hides its stored target view and then passes the click to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ThirteenViewsActivity$13 implements View.OnClickListener {
    public final View target;

    public ThirteenViewsActivity$13(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 4 = View.INVISIBLE
        this.target.setVisibility(4);
        // The tracked view is the clicked one, registered by the activity as this same target.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
