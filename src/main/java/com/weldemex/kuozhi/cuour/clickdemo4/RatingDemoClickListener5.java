/*
 * Click listener that makes its stored view invisible, keeping its layout space, and then passes
 * the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RatingDemoClickListener5 implements View.OnClickListener {

    public final View view;

    public RatingDemoClickListener5(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
