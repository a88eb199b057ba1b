/*
 * Each click hides the stored view and then passes the clicked view on to the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$6 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideOnClickActivity$6(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        // Repeated clicks set the same value again, leaving the view invisible with no further
        // change.
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
