/*
 * Click listener holding one view from its constructor; a click makes that view invisible, keeping
 * its layout space, and reports the clicked view.
 */
package com.weldemex.kuozhi.cuour.hiding;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideButtonActivity$13 implements View.OnClickListener {
    public final View view;

    public HideButtonActivity$13(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
