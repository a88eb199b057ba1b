/*
 * On each click, makes the target view invisible and then reports the clicked view for tracking.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SpinnerHideClickListener8 implements View.OnClickListener{
    public final View targetView;

    public SpinnerHideClickListener8(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View v) {
        // A repeated click only sets INVISIBLE again and changes nothing more.
        targetView.setVisibility(View.INVISIBLE);
        com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
