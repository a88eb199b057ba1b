/*
 * Listener that hides its bound view on click and then logs that click through the autotrack
 * helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class  RelativeLayoutHideActivity$14 implements View.OnClickListener {
    public final View view;

    public RelativeLayoutHideActivity$14(View view) {
        // Stored once; the final field is never reassigned.
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
