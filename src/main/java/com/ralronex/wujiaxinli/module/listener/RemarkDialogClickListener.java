/*
 * Dialog-button callback for the remark settings screen. Action 0 saves the text in the remark
 * field through the view model, and any other code closes the screen without saving.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.content.DialogInterface;

public final class RemarkDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RemarkSettingActivity activity;

    public RemarkDialogClickListener(RemarkSettingActivity remarkSettingActivity, int action) {
        this.action = action;
        this.activity = remarkSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (action == 0) {
            // The text is read when the button is pressed. The same string is saved and also
            // handed to the observer of the save result, which is bound to the activity's
            // lifecycle.
            String obj = activity.remarkEditText.getText().toString();
            activity.viewModel.saveRemark(activity.userId, activity.imUser, obj)
                    .observe(activity, new com.baijiayun.liveuibase.chat.messagesend.b(activity, obj, 4));
        } else {
            activity.finish();
        }
    }
}
