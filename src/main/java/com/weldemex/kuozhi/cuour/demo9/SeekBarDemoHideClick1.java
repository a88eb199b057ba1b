/*
 * Click listener that hides a fixed target view while keeping its layout space, then reports the
 * view that was clicked to the tracking helper; the two views may differ.
 */
package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SeekBarDemoHideClick1 implements View.OnClickListener {
    public final View target;
    //  Initialize the view
    public SeekBarDemoHideClick1(View target) {
        this.target = target;
    }
    // Hide the view
    @Override
    public final void onClick(final View view) {
        this.target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
