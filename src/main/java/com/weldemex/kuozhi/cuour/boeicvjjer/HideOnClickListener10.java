/*
 * Click listener that sets the view given at construction to INVISIBLE, keeping its layout space,
 * then reports the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener10 implements View.OnClickListener {
    public final View target;

    public HideOnClickListener10(View view) {
        target = view;
    }

    @Override
    public final void onClick(View v) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
