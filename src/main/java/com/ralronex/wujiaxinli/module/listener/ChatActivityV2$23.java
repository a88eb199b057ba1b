package com.ralronex.wujiaxinli.module.listener;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.OrderTeacherDialog;

/**
 * Handles the buttons of the order-teacher dialog shown from onOrderDismissed.
 */
class ChatActivityV2$23 implements BaseDialogFragment.ICancelAndConfirmListener {
    public final ChatActivityV2 this$0;
    public final OrderTeacherDialog val$orderTeacherDialog;

    public ChatActivityV2$23(final ChatActivityV2 this$0, final OrderTeacherDialog val$orderTeacherDialog) {
        this.this$0 = this$0;
        this.val$orderTeacherDialog = val$orderTeacherDialog;
    }

    @Override
    public final void confirm() {
        final OrderTeacherDialog val$orderTeacherDialog = this.val$orderTeacherDialog;
        if (val$orderTeacherDialog != null) {
            // Allowing state loss lets the dismiss go through even after the activity has saved
            // its state.
            val$orderTeacherDialog.dismissAllowingStateLoss();
        }
        if (this.this$0.acceptUserBean == null) {
            return;
        }
        // haveOrder 0 opens order submission with argument 1, and 1 switches to the call tab. Any
        // other value only closes the dialog.
        switch (this.this$0.acceptUserBean.getHaveOrder()) {
            case 0: {
                this.this$0.navigateToOrderSubmit(1);
                break;
            }
            case 1: {
                this.this$0.navigateToCallTab();
                break;
            }
        }
    }

    @Override
    public final void cancel() {
        final OrderTeacherDialog val$orderTeacherDialog = this.val$orderTeacherDialog;
        if (val$orderTeacherDialog != null) {
            val$orderTeacherDialog.dismissAllowingStateLoss();
        }
    }
}
