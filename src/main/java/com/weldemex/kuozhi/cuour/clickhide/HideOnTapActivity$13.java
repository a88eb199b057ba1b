/*
 * Click listener that hides the view given to its constructor and reports each click to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickhide;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnTapActivity$13 implements View.OnClickListener {
    public final View target;

    public HideOnTapActivity$13(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 4 is View.INVISIBLE, so the layout space stays reserved.
        target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
