/*
 * Click listener that hides its stored target view, the second hide button, then reports the
 * click.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideButtonsSecondHideOnClickListener implements View.OnClickListener {
    public final View target;

    public HideButtonsSecondHideOnClickListener(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps layout space; tracking gets the clicked view afterward.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
