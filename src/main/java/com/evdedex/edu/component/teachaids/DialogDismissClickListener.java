/*
 * Dismisses the dialog inside a RightToLeftDialog on click, then records the click with the
 * click-tracking helper. Both mode branches do the same two steps in the same order.
 */
package com.evdedex.edu.component.teachaids;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int mode;
    public final RightToLeftDialog dialog;

    public DialogDismissClickListener(RightToLeftDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dialog.dismiss();
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default: {
                dialog.dialog.dismiss();
                CdpAutoTrackHelper.trackViewOnClick(view);
            }

        }
    }
}
