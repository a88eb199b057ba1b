/*
 * Click listener that makes the view given at construction invisible, then hands the tapped view
 * to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 点击按钮 设置当前Button为INVISIBLE 占用布局空间
 */
class HideButtonListener4 implements View.OnClickListener {

    public final View view;

    public HideButtonListener4(final View btnfour) {
        this.view = btnfour;
    }

    @Override
    public final void onClick(final View clickedView) {
        // Hiding uses the stored view rather than clickedView; the activity supplies the same view
        // for both.
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clickedView);
    }
}
