/*
 * Runs when an RxJava request terminates and takes down the loading state that the owning screen
 * may have started. The type picks which screen the stored activity is cast to: 0 and 1 treat it
 * as a ListenConclusionActivity, and any other value as an EvaluateActivity. In each branch the
 * delayed show-loading task is first removed from the toolbar's message queue, so a dialog that is
 * scheduled but not yet shown never appears. Only then is an existing dialog dismissed, and only
 * while the activity is still alive.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog;

import io.reactivex.functions.Action;

public final class DismissLoadingAction implements Action {

    /**
     * Selects the branch in run(); it must match the real class of activity, or the cast throws
     * ClassCastException.
     */
    public final int type;
    public final BaseToolbarActivity activity;

    public DismissLoadingAction(BaseToolbarActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (type){
            case 0:
                ListenConclusionActivity activity1 = (ListenConclusionActivity) activity;
                // The pending runnable is removed before the liveness check, so it is cancelled
                // even when the activity is finishing.
                activity1.getToolbar().removeCallbacks(activity1.showLoadingRunnable);
                if (ActivityUtil.isActivityAlive(activity1)) {
                    LoadingDialog dialog1 = activity1.loadingDialog;
                    // Null means no dialog was created, so there is nothing to dismiss.
                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }
                }
                break;
            case 1:
                ListenConclusionActivity activity2 = (ListenConclusionActivity) activity;
                activity2.getToolbar().removeCallbacks(activity2.showLoadingRunnable);
                if (ActivityUtil.isActivityAlive(activity2)) {
                    LoadingDialog dialog2 = activity2.loadingDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                break;
            default:
                EvaluateActivity evaluateActivity = (EvaluateActivity) activity;
                evaluateActivity.getToolbar().removeCallbacks(evaluateActivity.showLoadingTask);
                if (ActivityUtil.isActivityAlive(evaluateActivity)) {
                    LoadingDialog dialog3 = evaluateActivity.loadingDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                }
                break;
        }
    }
}
