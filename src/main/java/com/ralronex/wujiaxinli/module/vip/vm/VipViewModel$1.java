/*
 * Fills the view model's shared vipEntity from the member info response. It posts that same entity
 * on eventLiveData whether the request succeeds or fails.
 */
package com.ralronex.wujiaxinli.module.vip.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.vip.bean.VipResultBean;

import io.reactivex.disposables.Disposable;

class VipViewModel$1 extends CommonSubscriber<BaseEntity<VipResultBean>> {

    public final VipViewModel viewModel;

    public VipViewModel$1(VipViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void handleError(ApiException e) {
        viewModel.vipEntity.setSuccess(false);
        // A failure drops any earlier data and carries the API message.
        viewModel.vipEntity.setData(null);
        viewModel.vipEntity.setMessage(e.apiMessage);
        viewModel.eventLiveData.postValue(viewModel.vipEntity);
    }

    @Override
    public final void handleSuccess(BaseEntity<VipResultBean> result) {
        viewModel.vipEntity.setSuccess(true);
        // Data is replaced only when present, so a success with a null body keeps the previous
        // data.
        if (result != null && result.getData() != null)
            viewModel.vipEntity.setData(result.getData());
        viewModel.eventLiveData.postValue(viewModel.vipEntity);
    }

    // The disposable is already registered through doOnSubscribe.
    @Override
    public final void onSubscribe(Disposable disposable) {}
}
