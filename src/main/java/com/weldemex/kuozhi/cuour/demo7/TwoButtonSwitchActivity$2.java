/*
 * Click listener that hides the view it was built with, then hands the clicked view to the
 * auto-tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TwoButtonSwitchActivity$2 implements android.view.View.OnClickListener {
    public final View hiddenView;

    public TwoButtonSwitchActivity$2 ( View view ) {
        this.hiddenView = view;
    }

    @Override
    public final void onClick(View view) {
        // 4 is View.INVISIBLE: the view keeps its space in the layout but is not drawn, and this
        // listener never makes it visible again.
        this.hiddenView.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
