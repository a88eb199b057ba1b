/*
 * Sets the bound view to INVISIBLE when clicked, keeping its layout space, and then logs that
 * click.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener5 implements View.OnClickListener {

    public final View view;

    public ClickHideListener5(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
