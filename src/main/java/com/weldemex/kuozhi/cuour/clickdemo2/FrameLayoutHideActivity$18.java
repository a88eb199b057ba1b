/*
 * On a click, hides the view passed at construction as INVISIBLE, keeping its layout space, then
 * passes the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class FrameLayoutHideActivity$18 implements View.OnClickListener {
    public final View target;

    public FrameLayoutHideActivity$18(View view) {
        target = view;
    }

    @Override
    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
