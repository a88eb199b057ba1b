/*
 * Click listener that sets its stored view INVISIBLE, leaving layout unchanged, then hands the
 * clicked view to CdpAutoTrackHelper for tracking.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ViewHideClickListener3 implements View.OnClickListener {

    public final View view;

    public ViewHideClickListener3(View v) {
        this.view = v;
    }

    @Override
    public final void onClick(View v) {
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
    
}
