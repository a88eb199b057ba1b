/*
 * Hides one view given at construction whenever a click arrives, and then reports the clicked view
 * for tracking.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener3 implements View.OnClickListener {

    public final View view;

    public ClickHideListener3(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
