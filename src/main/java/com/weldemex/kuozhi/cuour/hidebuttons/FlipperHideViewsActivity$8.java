/*
 * Makes the view given at construction INVISIBLE, keeping its layout space, then reports the
 * clicked view to CdpAutoTrackHelper; FlipperHideViewsActivity builds it with its own button.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class FlipperHideViewsActivity$8 implements View.OnClickListener {
    public final View clickedView;

    public FlipperHideViewsActivity$8(View view) {
        this.clickedView = view;
    }

    @Override
    public final void onClick(View view) {
        this.clickedView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
