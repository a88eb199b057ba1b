/*
 * Click listener for the cancel button. It calls onDisagree on the dialog's listener without a
 * null check, so the listener must be set before any tap.
 */
package com.weldemex.commonlib.view.dialog;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ProtocolDialog$1 implements View.OnClickListener {
    public final ProtocolDialog dialog;

    public ProtocolDialog$1(ProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.listener.onDisagree();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
