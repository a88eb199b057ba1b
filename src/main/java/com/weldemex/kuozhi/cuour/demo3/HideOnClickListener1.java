/*
 * Click listener that hides the view given at construction, then reports the click for tracking.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener1 implements View.OnClickListener {
    public final View view1;

    public HideOnClickListener1(View view1) {
        this.view1 = view1;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE, unlike GONE, keeps the view's space in the layout.
        view1.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
