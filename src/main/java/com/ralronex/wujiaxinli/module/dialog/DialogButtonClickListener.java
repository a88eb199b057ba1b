/*
 * Closes one of several dialogs when a bound view is clicked, by casting the stored listener to
 * the dialog class that matches type, and then reports the click to the CDP auto-track helper.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Click handler shared by several dialogs; {@code type} selects which dialog the listener belongs to.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Any of the dialog classes can be stored here, but the cast in onClick must match type,
     * otherwise onClick throws a ClassCastException.
     */
    public final View.OnCreateContextMenuListener listener;

    public DialogButtonClickListener(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BusyDialog dialog = (BusyDialog) this.listener;
                // The shared static BusyDialog instance is dismissed and cleared before this
                // dialog closes, so later code that checks the static field finds no live
                // instance.
                if (BusyDialog.instance != null) {
                    BusyDialog.instance.dismiss();
                    BusyDialog.instance = null;
                }
                dialog.dismiss();
                break;
            case 1:
                ((ConfidingCouponDialog) this.listener).dismissAllowingStateLoss();
                break;
            case 2:
                HomeDataFilterDialog dialog2 = (HomeDataFilterDialog) this.listener;
                dialog2.dismiss();
                break;
            case 3:
                ((SystemNoticeDialog) this.listener).dismissAllowingStateLoss();
                break;
            case 4:
                TeacherShareDialog dialog3 = (TeacherShareDialog) this.listener;
                dialog3.dismiss();
                break;
            case 5:
                ToOrderReciveSuccessDialog dialog4 = (ToOrderReciveSuccessDialog) this.listener;
                int i3 = ToOrderReciveSuccessDialog.DEFAULT_VALUE;
                dialog4.dismiss();
                break;
            // Every type from 6 upward lands here, and WXShareDialog binds its root view with 6.
            default:
                ((WXShareDialog) this.listener).dismissAllowingStateLoss();
                break;
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
