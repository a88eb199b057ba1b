/*
 * Receives the result of loading an order's supervision record and copies it into
 * SupervisionRecordActivity's four edit fields. Content goes into the problem field, analysis into
 * reason, process into countermeasure and remarks into remark. A failed request shows the
 * ApiException message as a toast instead.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.order.bean.SupervisionQuestionLog;

class SupervisionRecordActivity$1 extends CommonSubscriber<BaseEntity<SupervisionQuestionLog>> {
    public final SupervisionRecordActivity activity;

    public SupervisionRecordActivity$1(SupervisionRecordActivity supervisionRecordActivity) {
        this.activity = supervisionRecordActivity;
    }

    @Override
    public final void handleSuccess(BaseEntity<SupervisionQuestionLog> baseEntity) {
        SupervisionQuestionLog data = baseEntity.getData();
        // Null data leaves all four fields unchanged, keeping whatever text they already held.
        if (data != null) {
            this.activity.problemEditText.setText(data.getContent());
            this.activity.reasonEditText.setText(data.getAnalysis());
            this.activity.countermeasureEditText.setText(data.getProcess());
            this.activity.remarkEditText.setText(data.getRemarks());
        }
    }

    @Override
    public final void handleError(ApiException apiException) {
        // Uses the activity's shared toast type constant, 0.
        ToastUtil.showToast(SupervisionRecordActivity.defaultToastType, apiException.message);
    }
}
