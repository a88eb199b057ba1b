/*
 * Listener for the overlay-permission dialog shown from onClick. Both buttons dismiss the dialog
 * with state loss allowed, so dismissing after the activity has saved its state does not throw,
 * and confirm also opens this app's system settings page.
 */
package com.ralronex.wujiaxinli.module.listener;

import com.ralronex.common.permission.SettingsCompat;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;

class ListenerIntroductionLinkingActivity$7 implements BaseDialogFragment.ICancelAndConfirmListener {
    public final ListenerIntroductionLinkingActivity activity;

    public ListenerIntroductionLinkingActivity$7(ListenerIntroductionLinkingActivity listenerIntroductionLinkingActivity, CommonDialog commonDialog) {
        this.activity = listenerIntroductionLinkingActivity;
        this.dialog = commonDialog;
    }

    @Override
    public final void cancel() {
        this.dialog.dismissAllowingStateLoss();
    }

    @Override
    public final void confirm() {
        this.dialog.dismissAllowingStateLoss();
        SettingsCompat.openAppSettings(this.activity);
    }

    public final BaseDialogFragment dialog;
}
