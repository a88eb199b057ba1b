/*
 * Click listener that hides its stored target view with INVISIBLE, so the layout keeps its space,
 * then passes the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideEightViewsActivity$7 implements View.OnClickListener {

    public final View target;
    
    public HideEightViewsActivity$7(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.setVisibility(View.INVISIBLE);
        
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
