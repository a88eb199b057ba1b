/*
 * Hides its stored view on click, using INVISIBLE so the layout space stays, then passes the
 * clicked view to the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RjcumtebacoActivity$9 implements View.OnClickListener {
    public final View hiddenView;

    public RjcumtebacoActivity$9(View hiddenView) {
        this.hiddenView = hiddenView;
    }

    @Override
    public final void onClick(View clickedView) {
        hiddenView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clickedView);
    }
}
