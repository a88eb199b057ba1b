/*
 * Listener for the reminder dialog. When the user picks a time, it sends remind_time and
 * remind_status to the presenter's plan request, shows a toast chosen by status, and closes the
 * dialog.
 */
package com.weldemex.kuozhi.cuour.module.homeword.ui;

import com.weldemex.kuozhi.cuour.common.dialog.WordBookRemindDialog;
import com.ralronex.common.utils.ToastUtil;

import java.util.HashMap;

class SelectionWordBookActivity$3 implements WordBookRemindDialog.OnclickListener {

    public final SelectionWordBookActivity activity;
    public final WordBookRemindDialog dialog;

    public SelectionWordBookActivity$3(SelectionWordBookActivity activity, WordBookRemindDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onTimeChosen(int status, String time) {
        HashMap<String, String> params = new HashMap<>();
        params.put("remind_time", time);
        params.put("remind_status", String.valueOf(status));
        activity.presenter.loadWordBookPlan(params);
        // Only status 1 gets the success toast; every other value gets the daily-reminder-off
        // message.
        if (status == 1) {
            ToastUtil.showToast(0, "制定成功");
        } else {
            ToastUtil.showToast(0, "已关闭每日提醒");
        }
        // The state-loss variant avoids an exception if the activity has already saved its state.
        dialog.dismissAllowingStateLoss();
    }
}
