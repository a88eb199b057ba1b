package com.ralronex.wujiaxinli.module.listener;

import com.ralronex.libgt.GTPushManager;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.PushOpenDialogV2;

/**
 * Handles the buttons of the push-notification prompt.
 */
class ChatActivityV2$27 implements BaseDialogFragment.ICancelAndConfirmListener {
    public final ChatActivityV2 this$0;
    public final PushOpenDialogV2 val$tipDialog;

    public ChatActivityV2$27(final ChatActivityV2 this$0, final PushOpenDialogV2 val$tipDialog) {
        this.this$0 = this$0;
        this.val$tipDialog = val$tipDialog;
    }

    @Override
    public final void confirm() {
        this.val$tipDialog.dismissAllowingStateLoss();
        // Dismisses first, then hands this activity to GTPushManager.openNotificationSetting.
        // Cancel only dismisses.
        GTPushManager.INSTANCE.openNotificationSettings(this.this$0);
    }

    @Override
    public final void cancel() {
        this.val$tipDialog.dismissAllowingStateLoss();
    }
}
