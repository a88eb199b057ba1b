/*
 * Click listener that hides the view passed to its constructor and sends each click to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ThirteenViewsActivity$10 implements View.OnClickListener {
    public final View target;

    public ThirteenViewsActivity$10(View target) {
        this.target = target;
    }

    /**
     * INVISIBLE keeps the view's space in the layout, so the views around it stay where they are.
     */
    @Override
    public final void onClick(View view) {
        // 4 = View.INVISIBLE
        this.target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
