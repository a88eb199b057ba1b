/*
 * Click listener that hides the view passed to its constructor, then hands the clicked view to a
 * click-tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HiddenViewsActivity1 implements View.OnClickListener {

    public final View target;

    public HiddenViewsActivity1(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Hiding comes before tracking, so the view is already invisible when the helper receives
        // it.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
