/*
 * Click listener that makes its constructor's view invisible, keeping its layout space, then
 * passes the clicked view to autotrack click tracking.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$11 implements View.OnClickListener {
    public final View targetView;

    public HideOnClickActivity$11(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View v) {
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

    }
}
