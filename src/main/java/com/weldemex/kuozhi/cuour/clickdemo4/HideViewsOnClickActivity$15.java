/*
 * Hides a single captured view whenever clicked, then reports that click through the autotrack
 * helper using the clicked view.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$15 implements View.OnClickListener {
    /**
     * Assigned once in the constructor and never changed afterwards.
     */
    public final View hiddenView;
    
    public HideViewsOnClickActivity$15(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
