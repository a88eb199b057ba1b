/*
 * On every click, makes the captured view invisible and reports the tapped view through the
 * autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$2 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideOnClickActivity$2(View view) {
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        // Visibility changes first, so the view is already hidden when the click is reported.
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
