/*
 * Hides its stored view on click, then reports the clicked view for tracking.
 */
package com.weldemex.kuozhi.cuour.clicktest;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class GridHideClickListener2 implements View.OnClickListener {
    public final View view;

    public GridHideClickListener2(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // The field, not the parameter, is hidden; they match when attached to itself.
        this.view.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
