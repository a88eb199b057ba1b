/*
 * Hides the view fixed at construction and then logs the click, so each listener instance controls
 * exactly one view.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener18 implements View.OnClickListener {

    public final View view;

    public ClickHideListener18(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
