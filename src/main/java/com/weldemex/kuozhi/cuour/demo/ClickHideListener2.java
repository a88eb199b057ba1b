/*
 * On each click, sets the constructor's view to 4 (View.INVISIBLE, which keeps its layout space),
 * then passes the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.view.View;

class ClickHideListener2 implements View.OnClickListener {
    public final View view;
    public ClickHideListener2(View view) { this.view = view; }
    @Override
    public final void onClick(View v) {
        view.setVisibility(4);
        com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
