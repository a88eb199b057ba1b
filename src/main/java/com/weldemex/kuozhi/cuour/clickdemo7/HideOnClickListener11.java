/*
 * On each click, sets the final target view INVISIBLE before handing the clicked view to
 * CdpAutoTrackHelper; repeat clicks leave the target invisible.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

class HideOnClickListener11 implements View.OnClickListener {

    public final View target;

    public HideOnClickListener11(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View v) {
        target.setVisibility(View.INVISIBLE);
        com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
