/*
 * Handles dialog button clicks by mode. Mode 0 dismisses the dialog, saves a flag in the new
 * config store that the clock guide was shown, and reports the click to autotrack. Any other mode
 * only dismisses the dialog.
 */
package com.ralronex.ktfamilybc.learn;

import android.app.Dialog;
import android.view.View;

import com.ralronex.common.utils.DataStoreUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class GuideDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public GuideDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                DataStoreUtils.getNewConfig().putBoolean("sp_bc_clock_guide_shown", true);
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
