/*
 * Click listener that hides one fixed target view and passes each clicked view to the tracking
 * helper.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickListener9 implements View.OnClickListener {
    public final View targetView;

    public HideOnClickListener9(View targetView) {this.targetView = targetView;}

    @Override
    public final void onClick(View v) {
        // Hides the stored target, not v; INVISIBLE keeps its layout space, so neighbouring views
        // do not move.
        targetView.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);

    }
}
