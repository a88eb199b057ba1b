package com.ralronex.wujiaxinli.module.listener;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.ServiceOkNoticeDialog;

/**
 * Handles the buttons of the service notice dialog.
 */
class ChatActivityV2$6 implements BaseDialogFragment.ICancelAndConfirmListener {
    public final ChatActivityV2 this$0;
    public final ServiceOkNoticeDialog val$dialog;

    public ChatActivityV2$6(final ChatActivityV2 this$0, final ServiceOkNoticeDialog val$dialog) {
        this.this$0 = this$0;
        this.val$dialog = val$dialog;
    }

    @Override
    public final void confirm() {
        // Confirm dismisses, then reloads the order info for listenerId when a view model exists.
        // Cancel only dismisses.
        this.val$dialog.dismissAllowingStateLoss();
        if (this.this$0.chatViewModel != null) {
            this.this$0.chatViewModel.loadUserOrderInfo(this.this$0.listenerId);
        }
    }

    @Override
    public final void cancel() {
        final ServiceOkNoticeDialog val$dialog = this.val$dialog;
        if (val$dialog != null) {
            val$dialog.dismissAllowingStateLoss();
        }
    }
}
