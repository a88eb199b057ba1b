/*
 * Each click hides the view captured at construction and afterwards reports the tapped view
 * through the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$10 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$10(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the layout space, so surrounding views stay where they are after the
        // hide.
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
