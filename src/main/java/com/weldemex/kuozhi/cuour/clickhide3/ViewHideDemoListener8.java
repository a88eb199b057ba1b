/*
 * Hides its stored view on each click and then passes the view that received the click to
 * CdpAutoTrackHelper.trackViewOnClick for tracking.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 隐藏 view点击事件的监听器
 */
class ViewHideDemoListener8 implements View.OnClickListener {
    public final View view;

    public ViewHideDemoListener8(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
