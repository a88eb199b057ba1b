package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Hides the view it was attached to, keeping its layout space, then reports the tap.
 */
class RmwubowanizActivity$5 implements View.OnClickListener {
    public final View hiddenView;

    public RmwubowanizActivity$5(View hiddenView) {
        this.hiddenView = hiddenView;
    }

    @Override
    public final void onClick(View clickedView) {
        hiddenView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clickedView);
    }
}
