/*
 * Subscriber for the count request started by loadOrderCount: on success it writes three counts
 * into the indicator items and redraws the tabs, and on failure it shows the error message as a
 * toast.
 */
package com.ralronex.wujiaxinli.module.order;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.order.bean.OrderCountResultBean;

class ConfideOrderActivity$6 extends CommonSubscriber<BaseEntity<OrderCountResultBean>> {
    public final ConfideOrderActivity activity;

    public ConfideOrderActivity$6(ConfideOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleSuccess(BaseEntity<OrderCountResultBean> data) {
        if (data.getData() != null) {
            // Indices match the labels built in initView: 1 is unpaid, 2 unfinished and 3 awaiting
            // evaluation, while index 0 (all) and index 4 (ended) keep whatever count they hold.
            if (activity.indicatorAdapter.getData() != null && activity.indicatorAdapter.getData().size() > 0) {
                activity.indicatorAdapter.getData().get(1).setCountNum(data.getData().getUnPayCount());
                activity.indicatorAdapter.getData().get(2).setCountNum(data.getData().getUnFinishCount());
                activity.indicatorAdapter.getData().get(3).setCountNum(data.getData().getUnEvaluateCount());
                activity.indicatorAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void handleError(ApiException e) {
        ToastUtil.showToast(0, e.errorMessage);
    }
}
