/*
 * Click listener that sets its stored view INVISIBLE on each click, then passes the clicked view
 * to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickProgressActivity$3 implements View.OnClickListener {
    public final View hiddenView;

    public HideOnClickProgressActivity$3(View hiddenView) {
        this.hiddenView = hiddenView;
    }

    @Override
    public final void onClick(View v) {
        // 点击一次，自动消失，无法再进行点击
        hiddenView.setVisibility(View.INVISIBLE);
        // Runs after the hide, so tracking receives a view already set INVISIBLE.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
