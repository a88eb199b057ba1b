/*
 * Makes the view it was built with invisible on click, keeping its layout space, and reports the
 * clicked view to CdpAutoTrackHelper afterwards.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.view.View;

class ButtonHideClickListener2 implements View.OnClickListener {

    public final View target;

    public ButtonHideClickListener2(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        this.target.setVisibility(View.INVISIBLE);
        com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
