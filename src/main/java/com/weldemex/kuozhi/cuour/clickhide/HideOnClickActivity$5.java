/*
 * Click listener that makes one stored view invisible when any click arrives, then reports that
 * click to the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Hides the bound view when clicked.
class HideOnClickActivity$5 implements View.OnClickListener {
    public final View target;

    public HideOnClickActivity$5(View view) {
        target = view;
    }

    @Override
    public final void onClick(View view) {
        // Visibility 4 is View.INVISIBLE, so the view stops drawing but keeps its layout space.
        target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
