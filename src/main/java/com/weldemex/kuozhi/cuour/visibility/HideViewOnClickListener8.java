/*
 * On each click, sets the view given at construction to INVISIBLE, keeping its layout space, then
 * passes the clicked view to tracking.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewOnClickListener8 implements android.view.View.OnClickListener {
    public final View hiddenView;

    public HideViewOnClickListener8(View view) {
        hiddenView = view;
    }

    @Override
    public final void onClick(View view) {
       hiddenView.setVisibility(View.INVISIBLE);
       CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
