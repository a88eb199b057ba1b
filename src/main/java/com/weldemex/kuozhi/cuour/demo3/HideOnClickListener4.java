/*
 * Click listener that hides the view given at construction, then reports the click for tracking.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener4 implements View.OnClickListener {
    public final View view4;

    public HideOnClickListener4(View view4) {
        this.view4 = view4;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE, unlike GONE, keeps the view's space in the layout.
        view4.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
