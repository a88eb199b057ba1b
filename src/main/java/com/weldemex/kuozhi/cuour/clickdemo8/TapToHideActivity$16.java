/*
 * Click listener that makes the view it was built with invisible, keeping its layout space, then
 * passes the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TapToHideActivity$16 implements View.OnClickListener {
    public final View view;

    public TapToHideActivity$16(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
