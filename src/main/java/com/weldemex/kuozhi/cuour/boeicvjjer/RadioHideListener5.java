package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * On click, hides the view passed in, then records the click. INVISIBLE keeps the layout space.
 */
class RadioHideListener5 implements View.OnClickListener {
    // 用户点击按钮后要隐藏的视图
    public final View hiddenView;
    // 构造函数，用于初始化要隐藏的视图
    public RadioHideListener5(View hiddenView) {
        this.hiddenView = hiddenView;
    }
    @Override
    public final void onClick(View v) {
        // 设置隐藏视图的可见性为隐藏
        hiddenView.setVisibility(View.INVISIBLE);
        // 调用视图在被点击时的跟踪方法
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
