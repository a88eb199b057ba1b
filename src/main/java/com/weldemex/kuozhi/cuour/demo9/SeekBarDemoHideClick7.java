package com.weldemex.kuozhi.cuour.demo9;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Hides target on every click; calling it again on an already hidden view changes nothing.
 */
class SeekBarDemoHideClick7 implements View.OnClickListener {
    public final View target;

    public SeekBarDemoHideClick7(View target) {
        this.target = target;
    }
    // Hide the target view when clicked
    @Override
    public final void onClick(final View view) {
        this.target.setVisibility(View.INVISIBLE);
        // Track the view's click event.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
