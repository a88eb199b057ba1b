/*
 * Click listener that hides the view given at construction and reports each click for tracking.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 隐藏控件的监听器
 */

class HideViewListener15 implements View.OnClickListener {
    public final View view;

    public HideViewListener15(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view1) {
        // Targets the stored view rather than view1, and INVISIBLE keeps the view's layout space,
        // unlike GONE.
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view1);
    }
}
