/*
 * Makes the stored view INVISIBLE on click, which keeps its layout space, then reports the clicked
 * view for tracking.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// 点击后隐藏目标View的监听器
class HideViewListener6 implements View.OnClickListener {
    /**
     * The activity passes in the view it attaches this listener to.
     */
    public final View targetView;

    public HideViewListener6(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        // 隐藏被点击的按钮
        this.targetView.setVisibility(View.INVISIBLE);

        // 点击埋点上报
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
