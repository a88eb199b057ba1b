/*
 * Click listener that turns its stored target invisible and then logs the click through
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ThirteenViewsActivity$4 implements View.OnClickListener {
    public final View target;

    public ThirteenViewsActivity$4(View target) {
        this.target = target;
    }

    /**
     * The hidden view still takes up its place in the layout, unlike GONE.
     */
    @Override
    public final void onClick(View view) {
        // 4 = View.INVISIBLE
        this.target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
