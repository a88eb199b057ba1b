/*
 * Handles the buttons of the OrderTeacherDialog shown by ChatActivityV2$2. Both buttons dismiss
 * the dialog, and confirm then chooses the next screen from acceptUserBean's order flag.
 */
package com.ralronex.wujiaxinli.module.listener;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.OrderTeacherDialog;

class ChatActivityV2$23 implements BaseDialogFragment.ICancelAndConfirmListener {
    public final ChatActivityV2 activity;
    public final OrderTeacherDialog orderTeacherDialog;

    public ChatActivityV2$23(final ChatActivityV2 activity, final OrderTeacherDialog orderTeacherDialog) {
        this.activity = activity;
        this.orderTeacherDialog = orderTeacherDialog;
    }

    @Override
    public final void confirm() {
        if (orderTeacherDialog != null) {
            // dismissAllowingStateLoss lets the dismissal proceed even after the activity has
            // saved its state.
            orderTeacherDialog.dismissAllowingStateLoss();
        }
        if (this.activity.acceptUserBean == null) {
            return;
        }
        // Flag 0 opens order submission with argument 1, and flag 1 moves to the call tab; any
        // other value, or a null acceptUserBean, only closes the dialog.
        switch (this.activity.acceptUserBean.getHaveOrder()) {
            case 0: {
                this.activity.navigateToOrderSubmit(1);
                break;
            }
            case 1: {
                this.activity.navigateToCallTab();
                break;
            }
        }
    }

    @Override
    public final void cancel() {
        if (orderTeacherDialog != null) {
            orderTeacherDialog.dismissAllowingStateLoss();
        }
    }
}
