package com.ralronex.wujiaxinli.module.listener.dialog;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.module.listener.QuickReplyActivity;
import com.ralronex.wujiaxinli.module.listener.QuickReplyLiveDataObserver;

/**
 * A saved quick reply closes its edit dialog and hands the result to the activity's list observer
 * with the given action, which reloads the list.
 */
final class DialogResultObserver implements Observer<Object> {
    public final QuickReplyActivity activity;
    public final QuickReplyModifyDialog dialog;
    public final int action;

    DialogResultObserver(QuickReplyActivity activity, QuickReplyModifyDialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onChanged(Object result) {
        dialog.dismissAllowingStateLoss();
        new QuickReplyLiveDataObserver(activity, action).onChanged(result);
    }
}
