/*
 * On click, sets the stored target to INVISIBLE first, then passes the clicked view, not the
 * target, to CdpAutoTrackHelper for tracking.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SeekBarDemoHideClick2 implements View.OnClickListener {
    public final View target;

    public SeekBarDemoHideClick2(View target) {
        this.target = target;
    }
    // Hide the view
    @Override
    public final void onClick(final View view) {
        this.target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
