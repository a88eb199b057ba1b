/*
 * Click listener that turns its stored view invisible and then hands the clicked view to the
 * autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$10 implements View.OnClickListener {
    /**
     * Set once; the activity passes the same view it attaches this listener to.
     */
    public final View hiddenView;
    
    public HideOnClickActivity$10(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
