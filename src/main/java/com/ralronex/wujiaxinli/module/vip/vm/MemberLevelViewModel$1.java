/*
 * Delivers the grade info response to the view model by filling its shared memberLevelEntity. It
 * then posts that same object on eventLiveData, for success and failure alike.
 */
package com.ralronex.wujiaxinli.module.vip.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.vip.bean.MemberLevelParseBean;

import io.reactivex.disposables.Disposable;

class MemberLevelViewModel$1 extends CommonSubscriber<BaseEntity<MemberLevelParseBean>> {

    public final MemberLevelViewModel viewModel;

    public MemberLevelViewModel$1(MemberLevelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void handleError(ApiException e) {
        // An error clears the data and copies the API message, so observers see success false with
        // no data.
        viewModel.memberLevelEntity.setSuccess(false);
        viewModel.memberLevelEntity.setData(null);
        viewModel.memberLevelEntity.setMessage(e.apiMessage);
        viewModel.eventLiveData.postValue(viewModel.memberLevelEntity);
    }

    @Override
    public final void handleSuccess(BaseEntity<MemberLevelParseBean> result) {
        viewModel.memberLevelEntity.setSuccess(true);
        // A success whose body or data is null keeps whatever data the entity held from an earlier
        // call.
        if (result != null && result.getData() != null)
            viewModel.memberLevelEntity.setData(result.getData());
        viewModel.eventLiveData.postValue(viewModel.memberLevelEntity);
    }

    // The disposable is already registered through doOnSubscribe.
    @Override
    public final void onSubscribe(Disposable disposable) {}
}
