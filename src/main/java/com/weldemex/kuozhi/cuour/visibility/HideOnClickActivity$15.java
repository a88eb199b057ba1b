/*
 * Click listener that hides the one view it was built with, then reports the click through
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$15 implements View.OnClickListener {
    public final View clickedView;

    public HideOnClickActivity$15(View clickedView) {

        this.clickedView = clickedView;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the view's layout space, so neighbours do not shift.
        clickedView.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

}
