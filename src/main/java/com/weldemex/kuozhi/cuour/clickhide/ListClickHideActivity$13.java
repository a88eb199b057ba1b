/*
 * On each click, hides the view given at construction and then passes the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 点击后隐藏目标视图，并上报点击事件
 */
class ListClickHideActivity$13 implements View.OnClickListener {

    public final View target;

    public ListClickHideActivity$13(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE leaves the layout space reserved, so neighbouring views stay put.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
