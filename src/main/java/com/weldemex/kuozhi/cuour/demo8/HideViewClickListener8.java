/*
 * Click handler that makes one view, given at construction, invisible while keeping its layout
 * space, then reports the clicked view to autotrack.
 */
package com.weldemex.kuozhi.cuour.demo8;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewClickListener8 implements View.OnClickListener {
    public final View hiddenView;
    public HideViewClickListener8(View view) {
        hiddenView = view;
    }
    @Override
    public final void onClick(View v) {
        hiddenView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
