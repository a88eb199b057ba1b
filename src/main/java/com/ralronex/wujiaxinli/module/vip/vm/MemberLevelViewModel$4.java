/*
 * Reports the result of the order-receive request as true or false on loadState. On failure it
 * also shows the API message as a toast.
 */
package com.ralronex.wujiaxinli.module.vip.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class MemberLevelViewModel$4 extends CommonSubscriber<BaseEntity<Object>> {

    public final MemberLevelViewModel viewModel;

    public MemberLevelViewModel$4(MemberLevelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void handleError(ApiException e) {
        // setValue can be used here because the chain observes on the main thread before
        // subscribing.
        viewModel.loadState.setValue(false);
        ToastUtil.showToast(0, e.apiMessage);
    }

    @Override
    public final void handleSuccess(BaseEntity<Object> result) {
        viewModel.loadState.setValue(true);
    }
}
