/*
 * Handles the cancel button of ConfirmDialog: it calls the dialog's listener cancel only when a
 * listener is set, then reports the click to auto-tracking. It does not dismiss the dialog.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ConfirmDialog$1 implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public ConfirmDialog$1(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.cancel();
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
