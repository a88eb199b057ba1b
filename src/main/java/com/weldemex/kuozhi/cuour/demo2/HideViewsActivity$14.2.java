/*
 * Click listener that makes a fixed view invisible on click, then reports the clicked view for
 * tracking.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsActivity$14 implements View.OnClickListener {
    public final View target;

    public HideViewsActivity$14(View view) {
        target = view;
    }

    @Override
    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        // Runs after the hide, so the view reported is already invisible.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
