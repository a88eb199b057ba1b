/*
 * Click handler that makes a single captured view invisible and afterwards reports the clicked
 * view to the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$8 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideOnClickActivity$8(View view) {
        // The activity supplies the very view this listener is set on.
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
