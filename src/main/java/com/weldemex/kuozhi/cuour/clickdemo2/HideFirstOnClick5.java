/*
 * On click, makes the view given at construction INVISIBLE, which keeps its layout space, then
 * passes the clicked view to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideFirstOnClick5 implements View.OnClickListener {
    public final View target;
    public HideFirstOnClick5(View view) { target = view; }
    @Override
    public final void onClick(View view) { target.setVisibility(View.INVISIBLE); 
CdpAutoTrackHelper.trackViewOnClick(view);
}
}
