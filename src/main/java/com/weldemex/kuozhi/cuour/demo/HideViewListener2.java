/*
 * Sets its stored view to INVISIBLE, then tracks the click. ClickToHideActivity binds it to view1
 * as both target and click source, so view1 hides.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewListener2 implements View.OnClickListener {
    public final View view;

    public HideViewListener2(View view){
        this.view = view;
    }
    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
