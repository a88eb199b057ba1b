/*
 * Reacts to the status change dialog: cancel requests status 0 and confirm requests status 1, and
 * both dismiss the dialog. Confirm then shows an online notice if the view is still attached.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.CommonDialogUtils;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.dialog.MineChangeStatuesDialog;

class MineUserStatusView$1 implements BaseDialogFragment.ICancelAndConfirmListener {
    public final MineUserStatusView statusView;
    public final MineChangeStatuesDialog changeStatuesDialog;


    public MineUserStatusView$1(MineUserStatusView statusView, MineChangeStatuesDialog changeStatuesDialog) {
        this.statusView = statusView;
        this.changeStatuesDialog = changeStatuesDialog;
    }

    @Override
    public final void cancel() {
        // The update request starts before the dialog closes, and updateStatus shows the loading
        // dialog itself.
        this.statusView.updateStatus(0);
        this.changeStatuesDialog.dismissAllowingStateLoss();
    }

    @Override
    public final void confirm() {
        statusView.updateStatus(1);
        this.changeStatuesDialog.dismissAllowingStateLoss();
        // The view may have left the window while the dialog was open, hence the check. The notice
        // uses the fragment manager of the activity held by the view.
        if (statusView.isAttachedToWindow()) {

            CommonDialog dialog = CommonDialogUtils.createCommonDialog(statusView.getContext(),"listener_online_notice_dialog");
            dialog.listener = new MineUserStatusView$1$1(dialog);
            dialog.show(statusView.activity.getSupportFragmentManager(), "listenerOnlineNoticeDialog");
        }
    }


}
