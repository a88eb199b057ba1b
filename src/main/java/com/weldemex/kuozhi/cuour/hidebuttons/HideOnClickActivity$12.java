/*
 * Click listener that makes the view passed to its constructor INVISIBLE, still occupying layout
 * space, then hands the clicked view to CdpAutoTrackHelper.trackViewOnClick for reporting.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$12 implements View.OnClickListener {
    public final View targetView;

    @Override
    public final void onClick(View view) {
        this.targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    public HideOnClickActivity$12(View v) {
        this.targetView = v;
    }
}
