/*
 * Hides its bound view on click with INVISIBLE and then reports the clicked view for tracking.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener12 implements View.OnClickListener {

    /**
     * Set once, and never null-checked before use.
     */
    public final View view;

    public ClickHideListener12(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
