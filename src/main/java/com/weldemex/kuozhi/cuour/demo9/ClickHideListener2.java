/*
 * A click listener that hides its bound view and then reports the click; repeated clicks only set
 * the same state again.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener2 implements View.OnClickListener {

    public final View view;

    public ClickHideListener2(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
