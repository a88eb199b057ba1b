/*
 * Click listener that hides the view captured at construction and passes each click to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class RadioButtonDemoActivity$7 implements View.OnClickListener {
    public final View val$target;

    public RadioButtonDemoActivity$7(View view) {
        this.val$target = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Value 4 is View.INVISIBLE, so the view keeps its layout space.
        this.val$target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
