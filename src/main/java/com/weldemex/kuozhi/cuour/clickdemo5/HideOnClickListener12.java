/*
 * Listener holding one view; each click hides that view and records the click event.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener12 implements View.OnClickListener {

    public final View targetView;

    public HideOnClickListener12(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View v) {
        // With INVISIBLE rather than GONE, the surrounding layout does not shift.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
