/*
 * Rx termination callback that hides the loading dialog of a SpeakerUserInfoActivity once a
 * request completes or fails. Every target value leads to the same dismiss call.
 */
package com.ralronex.wujiaxinli.module.speaker;

import io.reactivex.functions.Action;

public final class DismissDialogAction implements Action {
    public final int target;
    public final SpeakerUserInfoActivity activity;

    public DismissDialogAction(SpeakerUserInfoActivity activity, int target) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.target) {
            case 0:
                this.activity.loadingDialog.dismiss();
                return;
            case 1:
                this.activity.loadingDialog.dismiss();
                return;
            default:
                this.activity.loadingDialog.dismiss();
                return;
        }
    }
}
