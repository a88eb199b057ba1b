/*
 * Click listener that sets the view passed to its constructor INVISIBLE, which keeps its layout
 * space, then passes the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TextViewHidingActivity$5 implements View.OnClickListener {
    public final View target;

    public TextViewHidingActivity$5(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
