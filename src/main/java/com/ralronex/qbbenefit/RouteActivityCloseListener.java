/*
 * Click listener that closes the QbBenefitRouteActivity it holds and then reports the click to the
 * Tencent CDP auto-track helper.
 */
package com.ralronex.qbbenefit;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class RouteActivityCloseListener implements View.OnClickListener {
    public final int mode;
    public final QbBenefitRouteActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // finish() only asks Android to close the activity and returns at once, so the
                // clicked view can still be passed to the tracker afterwards.
                this.activity.finish();
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                this.activity.finish();
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

    public RouteActivityCloseListener(QbBenefitRouteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
