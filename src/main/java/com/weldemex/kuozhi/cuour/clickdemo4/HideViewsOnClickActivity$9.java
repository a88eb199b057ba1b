/*
 * Click listener that hides its captured view, then hands the clicked view to the autotrack helper
 * for tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$9 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$9(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        // The hide happens before tracking, so the view is already invisible when reported.
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
