/*
 * Hides one fixed view on click, then reports the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideListenerSixteen implements View.OnClickListener {
    public final View targetView;

    public HideListenerSixteen(final View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the view's layout space, so neighbouring views do not shift.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
