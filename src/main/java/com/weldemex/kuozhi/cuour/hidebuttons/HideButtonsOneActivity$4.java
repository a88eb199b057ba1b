/*
 * A click listener that hides the view it was built with, then hands the clicked view to the
 * autotrack helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideButtonsOneActivity$4 implements android.view.View.OnClickListener {
    public final View target;

    public HideButtonsOneActivity$4(View target){
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The view is hidden before tracking runs; INVISIBLE still keeps its space in the layout.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
