/*
 * Turns the captured view invisible on click and afterwards records the click through the
 * autotrack helper with the clicked view.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$6 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$6(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        // Setting INVISIBLE again on later clicks leaves the view as it already is.
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
