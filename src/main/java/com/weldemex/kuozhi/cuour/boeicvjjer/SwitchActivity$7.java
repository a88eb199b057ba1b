/*
 * Click listener that hides its stored view, then records the click for tracking.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SwitchActivity$7 implements View.OnClickListener {
    public final View target;

    public SwitchActivity$7(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        // Value 4 is View.INVISIBLE, so the view keeps its layout space.
        this.target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
