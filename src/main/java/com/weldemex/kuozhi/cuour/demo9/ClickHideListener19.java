/*
 * On click, the stored view turns INVISIBLE and the clicked view is then passed to the tracking
 * helper.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideListener19 implements View.OnClickListener {

    public final View view;

    public ClickHideListener19(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
