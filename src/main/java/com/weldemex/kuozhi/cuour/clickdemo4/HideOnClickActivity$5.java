/*
 * Turns the view given at construction invisible when clicked, then reports the click to the
 * autotrack helper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$5 implements View.OnClickListener {
    public final View hiddenView;
    
    public HideOnClickActivity$5(View view) {
        // Stored without a null check, so a missing view fails only once clicked.
        hiddenView = view;
    }
    
    @Override
    public final void onClick(View view) {
        hiddenView.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
