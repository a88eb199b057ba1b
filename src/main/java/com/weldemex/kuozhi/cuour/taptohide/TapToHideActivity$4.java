/*
 * Hides the view given at construction as INVISIBLE, leaving its layout space in place, and then
 * reports the tapped view to the click tracker.
 */
package com.weldemex.kuozhi.cuour.taptohide;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class TapToHideActivity$4 implements View.OnClickListener {
    public final View targetView;

    public TapToHideActivity$4(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        this.targetView.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
