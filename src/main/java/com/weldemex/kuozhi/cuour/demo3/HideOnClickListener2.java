/*
 * Click listener that hides the view given at construction, then reports the click for tracking.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener2 implements View.OnClickListener {
    public final View view2;

    public HideOnClickListener2(View view2) {
        this.view2 = view2;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE, unlike GONE, keeps the view's space in the layout.
        view2.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
