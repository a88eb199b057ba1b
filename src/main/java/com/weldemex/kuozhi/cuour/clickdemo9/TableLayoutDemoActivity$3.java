/*
 * Click listener that hides its stored view, then hands the clicked view to tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TableLayoutDemoActivity$3 implements View.OnClickListener {
    public final View targetView;

    public TableLayoutDemoActivity$3(View view) {
        this.targetView = view;
    }

    /**
     * 4 is View.INVISIBLE, so the surrounding layout does not close the gap left behind.
     */
    @Override
    public final void onClick(View view) {
        this.targetView.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
