/*
 * Receives the result of the teacher status edit request made by MineUserStatusView.updateStatus,
 * and closes the loading dialog in both outcomes.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;

class MineUserStatusView$2 extends CommonSubscriber<BaseEntity> {
    public final MineUserStatusView view;
    public final int status;

    public MineUserStatusView$2(MineUserStatusView view, int status) {
        this.view = view;
        this.status = status;
    }

    @Override
    public final void handleError(ApiException exception) {
        // The loading dialog is dismissed before the attachment check, so it closes even when the
        // view is gone.
        view.loadingDialog.dismiss();
        if (view.isAttachedToWindow()) {
            view.getContext();
            ToastUtil.showToast(0, exception.message);
        }
    }

    @Override
    public final void handleSuccess(BaseEntity baseEntity) {
        view.loadingDialog.dismiss();
        // On success the requested status is stored through UserManagerQB.updateSex, but only
        // while the view is attached. The response body is not read.
        if (view.isAttachedToWindow()) {
            UserManagerQB.updateSex(status);
        }
    }
}
