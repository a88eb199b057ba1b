/*
 * On click, sets the stored view to INVISIBLE, so it keeps occupying layout space, and then passes
 * the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener11 implements View.OnClickListener {
    public final View view;

    public HideOnClickListener11(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
