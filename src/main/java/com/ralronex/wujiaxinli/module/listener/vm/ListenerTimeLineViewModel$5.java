/*
 * Reports the result of the save request in updateTaskStatus by posting true or false to
 * saveSuccess. Only failure shows a toast, with the exception message.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class ListenerTimeLineViewModel$5 extends CommonSubscriber<BaseEntity<Object>> {
    public final ListenerTimeLineViewModel viewModel;

    public ListenerTimeLineViewModel$5(ListenerTimeLineViewModel listenerTimeLineViewModel) {
        this.viewModel = listenerTimeLineViewModel;
    }

    @Override
    public final void handleSuccess(BaseEntity<Object> o) {
        // The response body is not read; reaching handleSuccess is enough to count as saved.
        viewModel.saveSuccess.postValue(true);
    }

    @Override
    public final void handleError(ApiException e) {
        ToastUtil.showToast(0, e.message);
        viewModel.saveSuccess.postValue(false);
    }
}
