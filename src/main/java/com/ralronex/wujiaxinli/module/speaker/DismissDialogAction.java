package com.ralronex.wujiaxinli.module.speaker;

import io.reactivex.functions.Action;

/**
 * Every target dismisses the same loading dialog. doOnTerminate runs this on completion or error,
 * but not when the subscription is disposed.
 */
public final class DismissDialogAction implements Action {
    public final int target;
    public final SpeakerUserInfoActivity branch;

    public DismissDialogAction(SpeakerUserInfoActivity activity, int target) {
        this.target = target;
        this.branch = activity;
    }

    @Override
    public final void run() {
        switch (this.target) {
            case 0:
                this.branch.loadingDialog.dismiss();
                return;
            case 1:
                this.branch.loadingDialog.dismiss();
                return;
            default:
                this.branch.loadingDialog.dismiss();
                return;
        }
    }
}
