package com.weldemex.kuozhi.cuour.hiding;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Listener that makes its captured view invisible. INVISIBLE keeps the view's layout space, unlike
 * GONE.
 */
class HideSwitchActivity$1 implements View.OnClickListener {
    public final View view;

    public HideSwitchActivity$1(View view) {
        this.view = view;
    }

    // Hides the view this listener was registered on, then reports the click
    @Override
    public final void onClick(View view) {
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
