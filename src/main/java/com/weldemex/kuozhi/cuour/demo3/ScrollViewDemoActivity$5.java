/*
 * Click listener that hides its stored view, then reports the clicked view to the autotrack
 * helper.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ScrollViewDemoActivity$5 implements View.OnClickListener {
    public final View clickTarget;

    public ScrollViewDemoActivity$5(View clickTarget) {
        this.clickTarget = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        // 4 is View.INVISIBLE: hidden but still taking layout space.
        clickTarget.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
