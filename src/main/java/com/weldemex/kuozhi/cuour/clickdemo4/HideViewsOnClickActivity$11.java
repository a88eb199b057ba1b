/*
 * Holds one view and hides it when clicked, then hands the clicked view to the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$11 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$11(View view) {
        // The activity passes the same view it registers this listener on, so the view hides
        // itself.
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
