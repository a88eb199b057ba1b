/*
 * Routes a click on a CommonDialog2 button to the builder's negative or positive DialogInterface
 * listener, then dismisses the dialog and reports the click to the CDP auto-track helper.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class CommonDialog2ClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the negative button; every other value is handled as the positive button.
     */
    public final int type;
    public final CommonDialog2 dialog;

    public CommonDialog2ClickListener(CommonDialog2 commonDialog2, int type) {
        this.type = type;
        this.dialog = commonDialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DialogInterface.OnClickListener onClickListener = dialog.builder.negativeListener;
                if (onClickListener != null) {
                    // The builder's listener runs before dismissal, and without one the button
                    // only closes the dialog.
                    onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                dialog.dismiss();
                break;
            default:
                DialogInterface.OnClickListener onClickListener2 = dialog.builder.positiveListener;
                if (onClickListener2 != null) {
                    // In the same order as the negative branch.
                    onClickListener2.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                dialog.dismiss();
                break;
        }
        // Tracking runs after the dismissal in both branches, so it still receives the clicked
        // view once the dialog is closed.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
