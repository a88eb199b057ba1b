/*
 * Click listener that hides the view it was built with, then reports the click for autotracking.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ZebztraulokActivity$6 implements View.OnClickListener {
    public final View view;
    public ZebztraulokActivity$6(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the view's layout space, so nearby views do not shift.
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
