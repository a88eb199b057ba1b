/*
 * Hides its stored view with INVISIBLE, so surrounding views do not shift, and then hands the
 * clicked view to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.demo5;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class FourButtonHideListenerOne implements View.OnClickListener {

    public final View target;

    public FourButtonHideListenerOne(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.setVisibility(View.INVISIBLE);

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

}
