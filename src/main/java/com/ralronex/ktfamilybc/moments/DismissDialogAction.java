/*
 * RxJava completion action that closes the loading dialog of a publish screen. Selector 0 casts
 * the activity to PublishActivity and any other value casts it to QBPublishActivity, so the
 * activity passed in must match the selector or the cast fails.
 */
package com.ralronex.ktfamilybc.moments;

import com.ralronex.common.activity.EdgeToEdgeActivity;

import io.reactivex.functions.Action;

public final class DismissDialogAction implements Action {
    public final int selector;
    public final EdgeToEdgeActivity activity;

    public DismissDialogAction(EdgeToEdgeActivity edgeToEdgeActivity, int selector) {
        this.selector = selector;
        this.activity = edgeToEdgeActivity;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (selector) {
            case 0:
                ((PublishActivity) activity).getLoadDialog().dismiss();
                return;
            default:
                ((QBPublishActivity) activity).getLoadDialog().dismiss();
                return;
        }
    }
}
