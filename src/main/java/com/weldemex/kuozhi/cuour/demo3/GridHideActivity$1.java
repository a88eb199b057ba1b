/*
 * A click listener that makes the view it holds invisible, then reports the clicked view to the
 * autotrack helper.
 */
package com.weldemex.kuozhi.cuour.demo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class GridHideActivity$1 implements android.view.View.OnClickListener {
    public final View target;

    public GridHideActivity$1(View target){
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the view's layout space, so nearby views do not move.
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
