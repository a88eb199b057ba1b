/*
 * Click listener for the tag dialog's close icon. It dismisses the dialog, allowing state loss,
 * then reports the click for tracking.
 */
package com.weldemex.commonlib.view.dialog;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class PointTagDialog$1 implements View.OnClickListener {
    public final PointTagDialog dialog;

    public PointTagDialog$1(PointTagDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
