/*
 * Click listener for one stored target. Each click makes the target INVISIBLE, keeping layout
 * space, then reports the clicked view for tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

class HideOnClickListener implements View.OnClickListener{
    public final View target;

    public HideOnClickListener(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
