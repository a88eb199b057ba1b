/*
 * Makes one captured view invisible on click and forwards the clicked view to the autotrack helper
 * for tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$3 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideOnClickActivity$3(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        
        // Gets the clicked view, which under the activity's wiring is the same object as
        // hiddenView.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
