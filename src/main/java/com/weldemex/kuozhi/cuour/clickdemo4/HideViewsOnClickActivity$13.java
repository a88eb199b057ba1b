/*
 * Listener that hides the view given to its constructor and then reports the click to the
 * autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$13 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$13(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        // Further clicks set the same visibility again and change nothing more.
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
