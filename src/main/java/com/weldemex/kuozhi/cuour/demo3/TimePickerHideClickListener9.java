/*
 * On each click, makes the constructor's view invisible, keeping its layout space unlike GONE,
 * then passes the clicked view to the click-tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 点击时隐藏视图的监听器类
 * 用于点击时隐藏指定的视图组件
 */
class TimePickerHideClickListener9 implements View.OnClickListener {

    public final View target;

    public TimePickerHideClickListener9(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
