/*
 * On click, hides the view stored at construction and then hands the clicked view to
 * CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class FlipperActivity$2 implements View.OnClickListener {
    public final View target;

    public FlipperActivity$2(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the view's layout space, so neighbouring views do not shift.
        this.target.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
