/*
 * On every click, hides the view given at construction and passes the tapped view to the autotrack
 * helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$8 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$8(View view) {
        // Kept as given, without a null check; a null only shows up on the first click.
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
