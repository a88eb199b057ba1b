/*
 * On a click, makes the stored view INVISIBLE, keeping its layout space, then reports the clicked
 * view to the auto-track helper's click hook.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideRatingViewListener8 implements View.OnClickListener {
    public final View hiddenView;

    public HideRatingViewListener8(View hiddenView) {
        this.hiddenView = hiddenView;
    }

    @Override
    public final void onClick(View v) {
        hiddenView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
