/*
 * A click listener that sets one stored view to INVISIBLE and then forwards the click event to the
 * tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener13 implements View.OnClickListener {

    public final View view;

    public ClickHideListener13(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
