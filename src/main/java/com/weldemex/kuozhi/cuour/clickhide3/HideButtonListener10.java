/*
 * Click listener that sets its constructor's view to INVISIBLE and then reports the tapped view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 点击按钮 设置当前Button为INVISIBLE 占用布局空间
 */
class HideButtonListener10 implements View.OnClickListener {

    public final View view;

    public HideButtonListener10(final View btnten) {
        this.view = btnten;
    }

    @Override
    public final void onClick(final View clickedView) {
        // Hides the stored view; HideButtonsActivity registers this listener on that same view, so
        // a tap hides itself.
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clickedView);
    }
}
