/*
 * Dialog callback that closes the WordHomeNoticeDialog, allowing state loss, and then sends the
 * user to the system notification settings through ReciteWordsFragment.makeNotification.
 */
package com.weldemex.kuozhi.cuour.module.homeword;

import com.weldemex.kuozhi.cuour.common.dialog.WordHomeNoticeDialog;

class ReciteWordsFragment$1 implements WordHomeNoticeDialog.OnclickListener {
    public final ReciteWordsFragment fragment;
    public final WordHomeNoticeDialog dialog;

    public ReciteWordsFragment$1(ReciteWordsFragment fragment, WordHomeNoticeDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick() {
        dialog.dismissAllowingStateLoss();
        fragment.makeNotification();
    }
}
