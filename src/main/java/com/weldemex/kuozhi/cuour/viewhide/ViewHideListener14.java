/*
 * Makes its stored view invisible whenever a click arrives, then reports the clicked view for
 * tracking; repeated clicks leave it invisible.
 */
package com.weldemex.kuozhi.cuour.viewhide;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ViewHideListener14 implements View.OnClickListener {
    public final View target;
    
    public ViewHideListener14(View target) {
        this.target = target;
    }
    
    @Override
    public final void onClick(View v) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
