/*
 * Click listener that sets its bound view INVISIBLE (4), keeping its layout space, then passes the
 * clicked view to CdpAutoTrackHelper for click tracking.
 */
package com.weldemex.kuozhi.cuour.ui;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TapToHideActivity$9 implements View.OnClickListener
{
    public final View viewToHide;
    
    public TapToHideActivity$9(final View viewToHide) {
        this.viewToHide = viewToHide;
    }
    
    @Override
    public final void onClick(final View view) {
        this.viewToHide.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
