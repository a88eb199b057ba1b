/*
 * Click handler for a CommonDialog3 that closes the dialog and then finishes the LoginActivityNew
 * it was built with; both caseId branches do the same.
 */
package com.ralronex.wujiaxinli.module.login;

import android.app.Dialog;

import com.ralronex.wujiaxinli.module.dialog.CommonDialog3;

public final class LoginDialogClickListener implements CommonDialog3.OnClickListener {
    public final int caseId;
    public final LoginActivityNew activity;

    public LoginDialogClickListener(LoginActivityNew loginActivityNew, int caseId) {
        this.caseId = caseId;
        this.activity = loginActivityNew;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (this.caseId) {
            case 0:
                int i = LoginActivityNew.zeroCode;
                // The dialog is dismissed before the activity finishes, so it is not left open
                // over the finishing activity.
                dialog.dismiss();
                activity.finish();
                return;
            default:
                int i2 = LoginActivityNew.zeroCode;
                dialog.dismiss();
                activity.finish();
                return;
        }
    }
}
