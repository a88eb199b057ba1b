/*
 * Hides its captured view on click, then records the click by passing the clicked view to the
 * autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$7 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideOnClickActivity$7(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        // Hidden before tracking, so the report sees the view already invisible.
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
