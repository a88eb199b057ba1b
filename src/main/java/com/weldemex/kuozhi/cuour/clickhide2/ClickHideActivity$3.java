/*
 * Click listener that sets a stored view INVISIBLE, keeping its layout space, then passes the
 * clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideActivity$3 implements View.OnClickListener {
    public final View targetView;

    public ClickHideActivity$3(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        this.targetView.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
