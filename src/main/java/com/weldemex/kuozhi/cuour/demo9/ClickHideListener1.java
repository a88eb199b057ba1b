/*
 * Makes a fixed target view invisible when clicked, keeping its layout space, and then reports the
 * clicked view to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// 点击时隐藏绑定的视图并上报点击
class ClickHideListener1 implements View.OnClickListener {

    public final View view;

    public ClickHideListener1(View view){
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
