/*
 * Hides the view passed in at construction whenever a click arrives, and then records that click
 * with the tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener14 implements View.OnClickListener {

    public final View view;

    public ClickHideListener14(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
