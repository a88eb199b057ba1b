/*
 * Closes the online notice dialog on either button and does nothing else.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;

class MineUserStatusView$1$1 implements BaseDialogFragment.ICancelAndConfirmListener {
    public final BaseDialogFragment dialog;


    public MineUserStatusView$1$1(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void cancel() {
        // dismissAllowingStateLoss keeps the dismissal from failing after the host's state has
        // been saved.
        this.dialog.dismissAllowingStateLoss();
    }

    @Override
    public final void confirm() {
        this.dialog.dismissAllowingStateLoss();
    }
}
