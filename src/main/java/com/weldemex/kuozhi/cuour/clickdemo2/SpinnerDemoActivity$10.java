/*
 * Click listener that keeps one view and, on each click, makes it invisible before reporting the
 * click to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SpinnerDemoActivity$10 implements View.OnClickListener {
    public final View val$target;

    public SpinnerDemoActivity$10(View view) {
        this.val$target = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 4 is View.INVISIBLE: hidden, but the layout space remains.
        this.val$target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
