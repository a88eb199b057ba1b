/*
 * Handles the confirm button of the dialog shown after a successful number change. It opens the
 * main route with a fade, dismisses the dialog, and one second later runs DelayedSignInRunnable to
 * open sign-in and close this screen.
 */
package com.weldemex.kuozhi.cuour.module.editphone.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.SuperNoTitleDialog;
import com.ralronex.common.router.RoutePathConstants;

class UpdatePhoneNumberActivity$4 implements SuperNoTitleDialog.CallBack {
    public final UpdatePhoneNumberActivity activity;

    public UpdatePhoneNumberActivity$4(UpdatePhoneNumberActivity updatePhoneNumberActivity) {
        this.activity = updatePhoneNumberActivity;
    }

    @Override // com.weldemex.commonlib.view.dialog.SuperNoTitleDialog.CallBack
    public final void onConfirm(SuperNoTitleDialog dialog) {
        ARouter.getInstance().build(RoutePathConstants.mainPath).withTransition(android.R.anim.fade_in, android.R.anim.fade_out).navigation(this.activity);
        dialog.dismissAllowingStateLoss();
        // sendCodeView is used only as a handler for the 1000 ms delay.
        this.activity.sendCodeView.postDelayed(new DelayedSignInRunnable(this), 1000);
    }
}
