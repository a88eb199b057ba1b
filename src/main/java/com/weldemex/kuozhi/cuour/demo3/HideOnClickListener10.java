/*
 * Click listener that hides the view given at construction, then passes the click to tracking.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener10 implements View.OnClickListener {
    public final View view10;

    public HideOnClickListener10(View view10) {
        this.view10 = view10;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the view's layout space, unlike GONE, which removes it.
        view10.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
