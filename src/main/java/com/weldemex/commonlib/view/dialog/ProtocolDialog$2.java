/*
 * Click listener for the confirm button. It forwards to the dialog listener's onAgree, which has
 * no null guard, then reports the click for tracking.
 */
package com.weldemex.commonlib.view.dialog;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ProtocolDialog$2 implements View.OnClickListener {
    public final ProtocolDialog dialog;

    public ProtocolDialog$2(ProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.listener.onAgree();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
