/*
 * Holds a final target view. Clicking sets it INVISIBLE, so it still occupies space, then passes
 * the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

class HideOnClickListener2 implements View.OnClickListener{
    public final View target;

    public HideOnClickListener2(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
