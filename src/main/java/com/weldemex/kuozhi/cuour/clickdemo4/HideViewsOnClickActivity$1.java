/*
 * Click listener that makes its stored view invisible, then passes the clicked view to the
 * autotrack helper for tracking.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$1 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$1(View view) {
        // Stored as given; a null view goes unnoticed until the first click.
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
