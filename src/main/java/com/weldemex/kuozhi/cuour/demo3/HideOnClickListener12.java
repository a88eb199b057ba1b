/*
 * Click listener that hides the view given at construction, then passes the click to tracking.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener12 implements View.OnClickListener {
    public final View view12;

    public HideOnClickListener12(View view12) {
        this.view12 = view12;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the view's layout space, unlike GONE, which removes it.
        view12.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
