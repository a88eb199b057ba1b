/*
 * On click, hides the target view held since construction, then reports the clicked view to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener9 implements android.view.View.OnClickListener {
    public final android.view.View targetView;

    public HideOnClickListener9(android.view.View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // 4 is View.INVISIBLE, which leaves the layout unchanged.
        targetView.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
