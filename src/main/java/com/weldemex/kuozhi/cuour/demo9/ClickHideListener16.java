/*
 * A click listener that hides a single stored view and sends the clicked view to the tracking
 * helper afterwards.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener16 implements View.OnClickListener {

    public final View view;

    public ClickHideListener16(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
