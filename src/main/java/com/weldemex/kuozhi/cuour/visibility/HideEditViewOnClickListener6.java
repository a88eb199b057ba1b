/*
 * Hides the view given at construction with INVISIBLE, so it keeps its layout space, whenever a
 * click arrives, then reports the clicked view for tracking.
 */
package com.weldemex.kuozhi.cuour.visibility;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideEditViewOnClickListener6 implements android.view.View.OnClickListener {
    public final View hiddenView;

    public HideEditViewOnClickListener6(View view) {
        hiddenView = view;
    }

    @Override
    public final void onClick(View view) {
       hiddenView.setVisibility(View.INVISIBLE);
       CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
