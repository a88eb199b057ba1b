/*
 * Handles the ServiceOkNoticeDialog buttons. Confirm closes the dialog and asks the view model to
 * reload the order info for the current listener; cancel only closes the dialog.
 */
package com.ralronex.wujiaxinli.module.listener;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.ServiceOkNoticeDialog;

class ChatActivityV2$6 implements BaseDialogFragment.ICancelAndConfirmListener {
    public final ChatActivityV2 activity;
    public final ServiceOkNoticeDialog dialog;

    public ChatActivityV2$6(final ChatActivityV2 activity, final ServiceOkNoticeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void confirm() {
        // confirm needs a non-null dialog, as only cancel checks for null.
        this.dialog.dismissAllowingStateLoss();
        if (this.activity.chatViewModel != null) {
            this.activity.chatViewModel.loadUserOrderInfo(this.activity.listenerId);
        }
    }

    @Override
    public final void cancel() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
