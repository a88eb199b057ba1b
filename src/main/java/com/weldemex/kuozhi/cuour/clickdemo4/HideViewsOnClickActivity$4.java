/*
 * Each click hides the stored view, after which the clicked view goes to the autotrack helper for
 * tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$4 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$4(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        // INVISIBLE rather than GONE, so the view keeps its place and the layout does not reflow.
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
