/*
 * Holds a view from its constructor and, when clicked, hides it and then passes the clicked view
 * to auto-tracking.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener6 implements View.OnClickListener {
    public final View view;

    public ClickHideListener6(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
