/*
 * Handles the PushOpenDialogV2 buttons. Both buttons close the dialog, and confirm then opens the
 * notification settings through GTPushManager for this activity.
 */
package com.ralronex.wujiaxinli.module.listener;

import com.ralronex.libgt.GTPushManager;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.PushOpenDialogV2;

class ChatActivityV2$27 implements BaseDialogFragment.ICancelAndConfirmListener {
    public final ChatActivityV2 activity;
    public final PushOpenDialogV2 tipDialog;

    public ChatActivityV2$27(final ChatActivityV2 activity, final PushOpenDialogV2 tipDialog) {
        this.activity = activity;
        this.tipDialog = tipDialog;
    }

    @Override
    public final void confirm() {
        // The dialog is closed first, using the state-loss-tolerant dismissal, before the settings
        // screen is opened.
        this.tipDialog.dismissAllowingStateLoss();
        GTPushManager.INSTANCE.openNotificationSettings(this.activity);
    }

    @Override
    public final void cancel() {
        this.tipDialog.dismissAllowingStateLoss();
    }
}
