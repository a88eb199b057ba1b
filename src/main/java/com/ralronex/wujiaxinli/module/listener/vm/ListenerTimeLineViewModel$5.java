package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

/**
 * Result of updateTaskStatus. Success posts true to saveSuccess with no toast; an error shows the
 * message in a toast, then posts false.
 */
class ListenerTimeLineViewModel$5 extends CommonSubscriber<BaseEntity<Object>> {
    public final ListenerTimeLineViewModel this$0;

    public ListenerTimeLineViewModel$5(ListenerTimeLineViewModel listenerTimeLineViewModel) {
        this.this$0 = listenerTimeLineViewModel;
    }

    @Override
    public final void handleSuccess(BaseEntity<Object> o) {
        this$0.saveSuccess.postValue(true);
    }

    @Override
    public final void handleError(ApiException e) {
        ToastUtil.showToast(0, e.message);
        this$0.saveSuccess.postValue(false);
    }
}
