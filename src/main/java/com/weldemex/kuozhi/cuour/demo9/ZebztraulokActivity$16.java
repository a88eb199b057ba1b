/*
 * Click listener that hides the view it was built with, then reports the click for autotracking.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ZebztraulokActivity$16 implements View.OnClickListener {
    public final View view;
    public ZebztraulokActivity$16(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // The field, not the parameter, is hidden; the activity passes the same view for both.
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
