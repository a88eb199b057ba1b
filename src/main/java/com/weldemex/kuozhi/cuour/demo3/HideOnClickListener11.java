/*
 * Click listener that hides the view given at construction, then passes the click to tracking.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener11 implements View.OnClickListener {
    public final View view11;

    public HideOnClickListener11(View view11) {
        this.view11 = view11;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the view's layout space, unlike GONE, which removes it.
        view11.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
