/*
 * Hides the view it stores when clicked, then passes the clicked view to tracking.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SpinnerHideListener2 implements View.OnClickListener {
    /**
     * Set once in the constructor; the activity passes the same view this listener is attached to.
     */
    public final View view;

    public SpinnerHideListener2(View spinner) {
        this.view = spinner;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
