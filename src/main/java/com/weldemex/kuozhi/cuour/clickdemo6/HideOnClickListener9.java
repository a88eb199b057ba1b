/*
 * Click listener that sets its stored target view to INVISIBLE, so the view still takes layout
 * space, then reports the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener9 implements View.OnClickListener {
    public final View target;

    public HideOnClickListener9(View target) {
        this.target = target;
    }

    @Override public final void onClick(View v) {
        this.target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
