/*
 * On click, makes the stored view invisible and forwards the clicked view to the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$14 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$14(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        
        // Gets the clicked view, which in the activity's wiring is the same object as hiddenView.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
