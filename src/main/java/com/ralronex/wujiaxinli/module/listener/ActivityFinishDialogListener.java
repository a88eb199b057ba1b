/*
 * Dialog callback that closes the chat screen: when either dialog type calls onClick, the stored
 * activity is cast to ChatActivityV2 and finished, whichever dialog fired.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.app.Dialog;

import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog3;
import com.ralronex.wujiaxinli.module.dialog.PayDialog;

public final class ActivityFinishDialogListener implements CommonDialog3.OnClickListener, PayDialog.OnItemClickListener {
    public final BaseToolbarActivity activity;

    public ActivityFinishDialogListener(BaseToolbarActivity baseToolbarActivity) {
        this.activity = baseToolbarActivity;
    }

    /**
     * The dialog argument is ignored, and the cast means the activity given to the constructor
     * must be a ChatActivityV2 for this call to succeed.
     */
    @Override
    public void onClick(Dialog dialog) {
        ((ChatActivityV2) activity).finish();
    }
}
