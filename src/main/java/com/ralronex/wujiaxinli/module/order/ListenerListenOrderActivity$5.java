/*
 * Receives the order-count response on the main thread and writes it into the indicator tabs of
 * ListenerListenOrderActivity. Both success and failure set refreshOnResume, so from then on every
 * onResume asks for the counts again.
 */
package com.ralronex.wujiaxinli.module.order;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.order.bean.IndicatorBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderCountResultBean;

class ListenerListenOrderActivity$5 extends CommonSubscriber<BaseEntity<OrderCountResultBean>> {
    public final ListenerListenOrderActivity activity;

    public ListenerListenOrderActivity$5(ListenerListenOrderActivity listenerListenOrderActivity) {
        this.activity = listenerListenOrderActivity;
    }

    @Override
    public final void handleError(ApiException apiException) {
        // A failed request still turns on refresh-on-resume, so the next return to the screen
        // retries it; the server's message is shown as a toast.
        this.activity.refreshOnResume = true;
        ToastUtil.showToast(0, apiException.errorMessage);
    }

    @Override
    public final void handleSuccess(BaseEntity baseEntity) {
        this.activity.refreshOnResume = true;
        // Only the second and third tabs get counts, from the unfinished and unsummarized listen
        // totals; the first and fourth tabs keep whatever they had.
        if (baseEntity.getData() != null && this.activity.indicatorAdapter.getData() != null && this.activity.indicatorAdapter.getData().size() > 0) {
            ((IndicatorBean) this.activity.indicatorAdapter.getData().get(1)).setCountNum(((OrderCountResultBean) baseEntity.getData()).getListenUnFinishCount());
            ((IndicatorBean) this.activity.indicatorAdapter.getData().get(2)).setCountNum(((OrderCountResultBean) baseEntity.getData()).getListenUnSummarizeCount());
            // Redraws the tabs so the new counts appear.
            this.activity.indicatorAdapter.notifyDataSetChanged();
        }
    }
}
