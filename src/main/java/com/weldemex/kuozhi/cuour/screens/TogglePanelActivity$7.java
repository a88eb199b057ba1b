/*
 * Listener holding one view: onClick sets it INVISIBLE so siblings stay put, then reports the
 * clicked view to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TogglePanelActivity$7 implements View.OnClickListener {
    public final View view;
    public TogglePanelActivity$7(View view) {
        this.view=view;
    }
    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
