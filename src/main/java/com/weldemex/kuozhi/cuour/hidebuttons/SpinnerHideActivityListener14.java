/*
 * Hides the view given to its constructor but keeps its layout space, then passes the clicked
 * view, which may be a different one, to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/* package */ class SpinnerHideActivityListener14 implements View.OnClickListener {
    public final View view;

    public SpinnerHideActivityListener14(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
