/*
 * Listener holding a single view that it hides on each click before reporting that click to the
 * autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$4 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideOnClickActivity$4(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the view's space in the layout, so nearby views do not move.
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
