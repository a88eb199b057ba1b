/*
 * On each click, sets its stored view to INVISIBLE, which keeps the view's layout space, then
 * passes the clicked view to the click-tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class EditTextDemoHideClickListener5 implements View.OnClickListener {
    public final View target;

    public EditTextDemoHideClickListener5(View v) {
        this.target = v;
    }

    @Override
    public final void onClick(View v) {
        this.target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
