package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Hides the bound view when clicked and reports the click.
class ViewFlipperHideClickListener1 implements View.OnClickListener {

    public final View view;

    public ViewFlipperHideClickListener1(View v) {
        this.view = v;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps the layout space, and tracking runs after this, so the reported view is
        // already hidden.
        view.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
    
}
