/*
 * Click listener that makes the view it was built with invisible and reports the click for
 * tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ThirteenViewsActivity$12 implements View.OnClickListener {
    public final View target;

    public ThirteenViewsActivity$12(View target) {
        this.target = target;
    }

    /**
     * The view stops being drawn but still occupies its place in the layout, unlike GONE.
     */
    @Override
    public final void onClick(View view) {
        // 4 = View.INVISIBLE
        this.target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
