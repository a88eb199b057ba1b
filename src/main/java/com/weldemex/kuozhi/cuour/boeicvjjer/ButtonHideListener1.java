/*
 * Click listener that hides one stored view and reports the click to the CDP auto-track helper.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideListener1 implements View.OnClickListener {
    // 用户点击按钮后要隐藏的视图
    public final View hiddenView;
    // 构造函数，用于初始化要隐藏的视图
    public ButtonHideListener1(View hiddenView) {
        this.hiddenView = hiddenView;
    }
    /**
     * INVISIBLE keeps the view's layout space, so neighbouring views stay put.
     */
    @Override
    public final void onClick(View v) {
        // 设置隐藏视图的可见性为隐藏
        hiddenView.setVisibility(View.INVISIBLE);
        // 调用视图在被点击时的跟踪方法
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
