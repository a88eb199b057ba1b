/*
 * Hides its bound view on click; the tracking call comes after the visibility change.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener17 implements View.OnClickListener {

    public final View view;

    public ClickHideListener17(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // The view keeps its layout space.
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
