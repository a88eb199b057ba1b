/*
 * Click listener that hides the view it was built with, then reports the clicked view to the
 * click-tracking helper.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClickHideScrollActivity$10 implements View.OnClickListener {

    public final View targetView;

    public ClickHideScrollActivity$10(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the view's layout space, so its siblings do not shift.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
