/*
 * On a click, makes the view held since construction INVISIBLE, with its space kept, then gives
 * the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideClickListener4 implements View.OnClickListener {
    public final View view;
    public ButtonHideClickListener4(View view) {
        this.view = view;
    }
    @Override
    public final void onClick(View view) {
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
