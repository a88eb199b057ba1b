/*
 * On each click, sets the constructor's view INVISIBLE, which keeps its layout space, then hands
 * the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SingleButtonListener implements View.OnClickListener {
    public final View view;
    public SingleButtonListener(View view) {
        this.view = view;
    }
    @Override
    public final void onClick(View view) {
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
