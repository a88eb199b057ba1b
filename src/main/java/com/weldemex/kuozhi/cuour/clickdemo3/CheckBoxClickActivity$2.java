/*
 * Click listener that hides the view it stores, then reports the click to the CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class CheckBoxClickActivity$2 implements View.OnClickListener {
    public final View target;

    public CheckBoxClickActivity$2(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View v) {
        // 4 is View.INVISIBLE, so the view keeps its layout space. Hiding happens before tracking.
        this.target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
