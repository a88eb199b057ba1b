/*
 * Hides a stored view on every click; the layout space stays reserved, and the click goes on to
 * the tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener11 implements View.OnClickListener {

    public final View view;

    public ClickHideListener11(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
