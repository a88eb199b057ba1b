/*
 * Click listener that hides the view given at construction, then reports the click for tracking.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener3 implements View.OnClickListener {
    public final View view3;

    public HideOnClickListener3(View view3) {
        this.view3 = view3;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE, unlike GONE, keeps the view's space in the layout.
        view3.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
