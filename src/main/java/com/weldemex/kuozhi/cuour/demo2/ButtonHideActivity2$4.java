/*
 * Click listener that sets the view given at construction to INVISIBLE, which keeps its layout
 * space, then passes the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideActivity2$4 implements    View.OnClickListener{
    public final View target;

    public ButtonHideActivity2$4(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
