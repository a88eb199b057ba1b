/*
 * Stores a view. On each click that view becomes INVISIBLE, so the layout does not reflow, and the
 * clicked view is passed to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RatingBarDemoActivity$2 implements View.OnClickListener {
    public final View view;

    public RatingBarDemoActivity$2(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(clickedView);
    }
}
