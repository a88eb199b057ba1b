package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Hides the bound view when clicked and reports the click.
class ViewHideClickListener1 implements View.OnClickListener {

    public final View view;

    public ViewHideClickListener1(View v) {
        this.view = v;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the layout space, so nothing shifts, and a hidden view gets no further
        // taps.
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
    
}
