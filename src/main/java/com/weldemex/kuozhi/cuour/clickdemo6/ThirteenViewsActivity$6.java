/*
 * Click listener that hides its stored target view and then passes the click to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ThirteenViewsActivity$6 implements View.OnClickListener {
    public final View target;

    public ThirteenViewsActivity$6(View target) {
        this.target = target;
    }

    /**
     * INVISIBLE keeps the view's space in the layout, so surrounding views stay put.
     */
    @Override
    public final void onClick(View view) {
        // 4 = View.INVISIBLE
        this.target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
