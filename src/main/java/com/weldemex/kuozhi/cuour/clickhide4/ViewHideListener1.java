/*
 * Click listener that sets its fixed target view to INVISIBLE, which keeps its layout space, and
 * then passes the clicked view to CdpAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ViewHideListener1 implements View.OnClickListener {
    public final View target;

    public ViewHideListener1(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.setVisibility(View.INVISIBLE);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
