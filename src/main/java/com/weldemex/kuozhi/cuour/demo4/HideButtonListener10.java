/*
 * On click, hides the constructor's target view with INVISIBLE so its space stays reserved, then
 * reports the clicked view through CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.demo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 隐藏按钮
 */
class HideButtonListener10 implements View.OnClickListener {
    public final View target;
    public HideButtonListener10(View target) { this.target = target; }
    @Override
    public final void onClick(View v) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
