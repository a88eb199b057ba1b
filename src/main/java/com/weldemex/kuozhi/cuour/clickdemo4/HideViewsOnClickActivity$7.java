/*
 * Listener that makes one stored view invisible whenever clicked and then reports the clicked view
 * to the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$7 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$7(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        
        // Reports the clicked view, which under the activity's wiring is also hiddenView.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
