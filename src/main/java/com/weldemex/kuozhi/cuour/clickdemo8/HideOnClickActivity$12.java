/*
 * Hides the view passed to its constructor by setting it INVISIBLE, which keeps its layout space,
 * then passes the clicked view to the click tracker.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class HideOnClickActivity$12 implements View.OnClickListener {
    public final View target;

    public HideOnClickActivity$12(View view) {
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        this.target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
