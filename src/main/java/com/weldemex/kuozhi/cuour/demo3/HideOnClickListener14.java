/*
 * Click listener that hides the view given at construction, then passes the click to tracking.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener14 implements View.OnClickListener {
    public final View view14;

    public HideOnClickListener14(View view14) {
        this.view14 = view14;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the view's layout space, unlike GONE, which removes it.
        view14.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
