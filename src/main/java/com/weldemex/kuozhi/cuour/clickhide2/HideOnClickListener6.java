/*
 * Click listener that hides the view it holds without removing its layout space, then passes the
 * clicked view on to the click tracker.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener6 implements View.OnClickListener {
    public final View hiddenView;

    public HideOnClickListener6(View view) {
        this.hiddenView = view;
    }

    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
