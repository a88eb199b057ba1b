/*
 * Click handler that turns its stored view invisible and then passes the clicked view on to the
 * autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideViewsOnClickActivity$3 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideViewsOnClickActivity$3(View view) {
        // No null check, so a missing view surfaces only when the listener first fires.
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
