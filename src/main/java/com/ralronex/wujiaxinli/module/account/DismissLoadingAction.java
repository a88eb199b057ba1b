/*
 * Action run when the log-off request terminates, by success or error. It dismisses the activity's
 * loadingDialog.
 */
package com.ralronex.wujiaxinli.module.account;

import io.reactivex.functions.Action;

public final class DismissLoadingAction implements Action {
    public final AccountSettingActivity activity;

    public DismissLoadingAction(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadingDialog.dismiss();
    }
}
