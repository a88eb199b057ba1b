/*
 * Click listener that hides the view captured by its constructor and afterwards reports the
 * clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 点击按钮 设置当前Button为INVISIBLE 占用布局空间
 */
class HideButtonListener5 implements View.OnClickListener {

    public final View view;

    public HideButtonListener5(final View btnfive) {
        this.view = btnfive;
    }

    @Override
    public final void onClick(final View clickedView) {
        // The captured view is hidden; because the activity attaches this listener to it, the
        // tapped view hides itself.
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clickedView);
    }
}
