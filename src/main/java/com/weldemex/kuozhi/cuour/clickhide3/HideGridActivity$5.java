/*
 * Click listener that hides its stored view, then reports the clicked view for tracking.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideGridActivity$5 implements View.OnClickListener {
    public final View view;

    public HideGridActivity$5(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the view's layout space, so neighbouring views stay in place.
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
