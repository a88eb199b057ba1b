/*
 * A click listener that hides the view given to its constructor and then logs the click through
 * the tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener10 implements View.OnClickListener {

    public final View view;

    public ClickHideListener10(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        // Reports v, the clicked view, which need not be the field.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
