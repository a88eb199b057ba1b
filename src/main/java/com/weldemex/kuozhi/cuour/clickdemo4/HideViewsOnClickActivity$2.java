/*
 * Makes the view captured at construction invisible on each click and reports the clicked view to
 * the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$2 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$2(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        // Visibility is changed before the click is reported, so tracking sees the view already
        // hidden.
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
