/*
 * On each click, makes the view given at construction invisible (4 is View.INVISIBLE, which keeps
 * its layout space), then passes the clicked view to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ViewHidingActivity$17
        implements View.OnClickListener {

    public ViewHidingActivity$17(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View v) {
        this.target.setVisibility(4);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public final View target;
}
