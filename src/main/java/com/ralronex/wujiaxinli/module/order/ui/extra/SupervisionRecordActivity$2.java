/*
 * Handles the response to saving a supervision record. Success shows a confirmation toast and
 * closes SupervisionRecordActivity. Failure shows the server's error message and leaves the screen
 * open with the entered text intact.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class SupervisionRecordActivity$2 extends CommonSubscriber<BaseEntity> {
    public final SupervisionRecordActivity activity;

    public SupervisionRecordActivity$2(SupervisionRecordActivity supervisionRecordActivity) {
        this.activity = supervisionRecordActivity;
    }

    @Override
    public final void handleSuccess(BaseEntity baseEntity) {
        ToastUtil.showToast(SupervisionRecordActivity.defaultToastType, "提交成功");
        // The response body is not read; any successful response counts as saved.
        this.activity.finish();
    }

    @Override
    public final void handleError(ApiException apiException) {
        ToastUtil.showToast(SupervisionRecordActivity.defaultToastType, apiException.message);
    }
}
