/*
 * Click listener that sets its stored view to INVISIBLE, so it keeps its layout space, then passes
 * the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RatingHideActivity$15 implements View.OnClickListener {

    public final View view;

    public RatingHideActivity$15(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(android.view.View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
