package com.ralronex.wujiaxinli.module.listener;

import android.content.DialogInterface;

/**
 * Action 0 saves the current text as the remark. Any other action closes the screen without
 * saving.
 */
public final class RemarkDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RemarkSettingActivity activity;

    public RemarkDialogClickListener(RemarkSettingActivity remarkSettingActivity, int i) {
        this.action = i;
        this.activity = remarkSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        if (i2 == 0) {
            RemarkSettingActivity remarkSettingActivity = this.activity;
            String obj = remarkSettingActivity.remarkEditText.getText().toString();
            // The result is observed with the activity as lifecycle owner, so no callback arrives
            // after the screen is destroyed.
            remarkSettingActivity.viewModel.saveRemark(remarkSettingActivity.userId, remarkSettingActivity.imUser, obj)
                    .observe(remarkSettingActivity, new com.baijiayun.liveuibase.chat.messagesend.b(remarkSettingActivity, obj, 4));
        } else {
            RemarkSettingActivity remarkSettingActivity2 = this.activity;
            remarkSettingActivity2.finish();
        }
    }
}
