/*
 * Click listener that hides one view fixed at construction, then hands the clicked view to an
 * autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class FrameLayoutHideListener2 implements View.OnClickListener {
    public final View hiddenView;

    public FrameLayoutHideListener2(View view) {
        this.hiddenView = view;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE, not GONE, so the view keeps its layout space.
        hiddenView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
