/*
 * Hides the view passed to the constructor on any click, then reports the clicked view through
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 点击后隐藏目标视图，并上报点击事件
 */
class ListClickHideActivity$1 implements View.OnClickListener {

    public final View target;

    public ListClickHideActivity$1(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE, unlike GONE, keeps the view's space in the layout.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
