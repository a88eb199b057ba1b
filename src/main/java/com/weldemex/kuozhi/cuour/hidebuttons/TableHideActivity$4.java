package com.weldemex.kuozhi.cuour.hidebuttons;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Hides the view it was registered on and tracks the click
 class TableHideActivity$4 implements View.OnClickListener {
    public final View target;

    public TableHideActivity$4(View v) {
        this.target = v;
    }

    @Override
    public final void onClick(View view) {
        // Uses INVISIBLE, not GONE, so the view keeps its space and neighbours do not move.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
