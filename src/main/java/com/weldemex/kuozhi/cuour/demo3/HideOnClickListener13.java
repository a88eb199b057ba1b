/*
 * Click listener that hides the view given at construction, then passes the click to tracking.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener13 implements View.OnClickListener {
    public final View view13;

    public HideOnClickListener13(View view13) {
        this.view13 = view13;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the view's layout space, unlike GONE, which removes it.
        view13.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
