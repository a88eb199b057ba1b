/*
 * Handles the response of a check made before changing online status. If the data map reports
 * hasUnfinishTask as true, a reminder dialog is shown whose confirm button goes through
 * MineClickListener with code 1. Otherwise the status change dialog opens, handled by
 * MineUserStatusView$1.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.os.Bundle;

import androidx.constraintlayout.motion.widget.a_2;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.dialog.CommonDialogV2;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.dialog.MineChangeStatuesDialog;

import java.util.Map;

class MineUserStatusView$3 extends CommonSubscriber<BaseEntity<Map<String, Object>>> {
    public final MineUserStatusView view;

    public MineUserStatusView$3(MineUserStatusView view) {
        this.view = view;
    }

    @Override
    public final void handleError(ApiException exception) {
        // As on success, the loading dialog closes first and the toast only shows while the view
        // is attached.
        view.loadingDialog.dismiss();
        if (view.isAttachedToWindow()) {
            view.getContext();
            ToastUtil.showToast(0, exception.message);
        }
    }

    @Override
    public final void handleSuccess(BaseEntity<Map<String, Object>> mapBaseEntity) {
        view.loadingDialog.dismiss();
        if (view.isAttachedToWindow()) {
            boolean data;
            // A missing map, a missing key or a non-Boolean value all throw here. The flag then
            // falls back to false, which leads to the status change dialog.
            try {
                data = (Boolean) mapBaseEntity.getData().get("hasUnfinishTask");
            } catch (Exception e) {
                data = false;
                e.printStackTrace();
            }
            if (data) {
                CommonDialogV2 taskDialog = new CommonDialogV2(view.getContext(), "接单前置任务未完成！", "快去查看一下吧～", "去看看");
                taskDialog.sureListener = new MineClickListener(view, 1);
                taskDialog.show();
            } else {
                // The online flag, as 1 or 0, is passed with the key param_online_statues to build
                // the dialog's arguments.
                Bundle bundle = a_2.e(view.online ? 1 : 0, "param_online_statues");
                MineChangeStatuesDialog changeStatuesDialog = new MineChangeStatuesDialog();
                changeStatuesDialog.setArguments(bundle);
                changeStatuesDialog.listener = new MineUserStatusView$1(view, changeStatuesDialog);
                changeStatuesDialog.show(view.activity.getSupportFragmentManager(), "MineUserStatusView");
            }
        }
    }

}
