package com.baijiayun.liveuibase.chat.messagesend;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.module.listener.QuickReplyActivity;
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyModifyDialog;

/**
 * Observer of a saved quick reply (kind 3), which gets a value only when the save succeeded: the
 * modify dialog closes and the reply list is loaded again from its first page.
 */
public final class DialogResultObserver implements Observer<Object> {
    public final Object target;
    public final Object dialog;
    public final int kind;

    public DialogResultObserver(Object target, Object dialog, int kind) {
        this.target = target;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        QuickReplyActivity activity = (QuickReplyActivity) target;
        ((QuickReplyModifyDialog) dialog).dismissAllowingStateLoss();
        activity.page = 1;
        activity.loadPage();
    }
}
